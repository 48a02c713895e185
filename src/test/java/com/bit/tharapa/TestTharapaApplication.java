package com.bit.tharapa;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * Robolectric runs this class (Test + the manifest's application name) in place of
 * TharapaApplication. Before the app's own onCreate it creates the content providers the manifest
 * declares, as Android does at process start and Robolectric leaves out: FirebaseInitProvider
 * sets up the default FirebaseApp, FacebookInitProvider the Facebook SDK.
 */
public class TestTharapaApplication extends TharapaApplication {

    @Override
    public void onCreate() {
        // Retrofit hands its callbacks to the main looper only where the VM says Dalvik, as on a
        // device; on the JVM it would call them on OkHttp's threads.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).newInstance();
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
