/*
 * Runs at process start. onCreate first configures Firebase crash reporting, remote config
 * defaults and the "all" topic subscription, then initialises the API layer, analytics and other
 * libraries. It stores the application context in a static field that getAppPreferences reads, so
 * that field must be set before any preferences are requested.
 */
package com.bit.tharapa;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import app.base.core.TopicSubscribeListener;
import app.analytics.Analytics;
import app.api.service.ApiManager;
import app.config.ApiEndpoints;
import app.repository.ApiRepositoryImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class TharapaApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate(){
        super.onCreate();

        // initFirebase is static and reads no app state, so it can run before appContext is set.
        initFirebase();
        initLibraries();
    }

    public static void initFirebase() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Remote config
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(settingsBuilder.build());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);

        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(TopicSubscribeListener.INSTANCE);
    }

    public void initLibraries() {
        // This must stay ahead of the next two calls, because getAppPreferences dereferences
        // appContext, which is null until this line runs.
        appContext = getApplicationContext();
        ApiEndpoints.getInstance();
        ApiManager.initPreferences(getAppPreferences());
        ApiRepositoryImpl.initialize(ApiManager.getInstance());

        me.myatminsoe.mdetect.MDetect.init(appContext);

        Analytics.init(appContext);
    }

    public static SharedPreferences getAppPreferences() {
        // The file name is the package name plus "_preferences", the same file
        // ChatCustomersActivity opens for USER_TOKEN and shop_id.
        return appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
