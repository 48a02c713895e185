package com.bit.tharapa;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import app.base.core.TopicSubscribeListener;
import app.base.core.analytics.Analytics;
import app.api.service.ApiManager;
import app.config.ApiEndpoints;
import app.repository.ApiRepositoryImpl;
import h.j.b.x.j_2;
import h.j.b.x.k_2;

/**
 * Runs Firebase and library setup once per process in onCreate, before any activity starts.
 */
public class TharapaApplication extends Application {

    /**
     * Null until initLibraries runs, so getAppPreferences throws NullPointerException if called
     * before onCreate.
     */
    public static Context appContext;

    @Override
    public void onCreate(){
        super.onCreate();

        initFirebase();
        initLibraries();
    }

    public static void initFirebase() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Remote config
        k_2.b settingsBuilder = new k_2.b();
        j_2.b().d(settingsBuilder.a());
        j_2.b().e(R.xml.remote_config_defaults);

        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(TopicSubscribeListener.INSTANCE);
    }

    public void initLibraries() {
        // Must be assigned before getAppPreferences is called on the next lines, since it reads
        // appContext.
        appContext = getApplicationContext();
        ApiEndpoints.getInstance();
        ApiManager.initPreferences(getAppPreferences());
        ApiRepositoryImpl.initialize(ApiManager.getInstance());

        n.a.a.a.d_3.c(appContext);

        Analytics.init(appContext);
    }

    public static SharedPreferences getAppPreferences() {
        // Uses the same file name that ChatCustomersActivity opens, so both read the same
        // USER_TOKEN and shop_id entries.
        return appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
