/*
 * Moves from the splash screen to login. It launches the login screen, turns off the transition
 * animation and finishes the splash screen so that back does not return to it.
 */
package app.ui.listeners;

import android.app.Activity;

import com.bit.tharapa.ui.activity.LoginActivity;
import com.bit.tharapa.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashLoginRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashLoginRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoginActivity.launch(activity);
        // Passing 0 for both arguments disables the enter and exit animations.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
