package com.bit.tharapa;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide Application Module
 */

public class TharapaGlideModule extends AppGlideModule {
    /**
     * Always returns false in place of the inherited result of isManifestParsingEnabled.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
