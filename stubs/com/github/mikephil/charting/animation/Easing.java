// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (the library is not
// served by any registry here). Written from the app's calls: only the Linear easing is used.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    /** An easing curve for chart animations. */
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;

    private Easing() {
    }
}
