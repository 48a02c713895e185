/*
 * Runnable that reveals the login button with a 600 ms decelerating slide and attaches a
 * LoginTransitionListener to the transition's lifecycle events.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bit.tharapa.ui.activity.LoginActivity;

import app.databinding.FbLoginBinding;

/**
 * Reveals the login button after handing the root view and a configured transition to androidx.transition.TransitionManager.beginDelayedTransition.
 */
public final class LoginTransitionRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginTransitionRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginActivity activity = this.activity;
        androidx.transition.Transition transition = new androidx.transition.Slide();
        transition.setDuration(600L);
        transition.setInterpolator(new DecelerateInterpolator());
        transition.addListener(new LoginTransitionListener(activity));
        // beginDelayedTransition must come before the visibility change: it records the current
        // scene, and the change made right after it is the one that gets animated.
        androidx.transition.TransitionManager.beginDelayedTransition(((FbLoginBinding) activity.binding).getRoot(), transition);
        ((FbLoginBinding) activity.binding).loginButton.setVisibility(View.VISIBLE);
    }
}
