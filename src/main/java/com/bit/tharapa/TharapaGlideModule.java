package com.bit.tharapa;

import h.d.a.o.a;

/**
 * Glide Application Module
 */

public class TharapaGlideModule extends a {
    /**
     * Always returns false in place of the inherited result of c.
     */
    @Override
    public boolean c() {
        return false;
    }
}
