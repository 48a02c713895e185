/*
 * Each setup hook Glide calls is passed to the single TharapaGlideModule made in the constructor.
 * The options, components and manifest-parsing choice are therefore all decided by that module.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bit.tharapa.TharapaGlideModule;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.ImageRequestManager;

/**
 * What the Glide annotation processor generates for the app's AppGlideModule: Glide finds this
 * class by name, applies TharapaGlideModule, and builds every RequestManager as an
 * ImageRequestManager.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final TharapaGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new TharapaGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returns whatever the app module decides rather than a fixed value.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set leaves no library module excluded.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Constructor reference: each time Glide needs a RequestManager, this factory builds a new
        // ImageRequestManager from the arguments it is given.
        return ImageRequestManager::new;
    }
}
