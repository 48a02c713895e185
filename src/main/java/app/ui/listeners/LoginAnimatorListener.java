/*
 * When the login animation ends, hides the progress indicator and fades in the login group and the
 * divider.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bit.tharapa.ui.activity.LoginActivity;

import java.util.Objects;

import app.databinding.FbLoginBinding;

public class LoginAnimatorListener extends AnimatorListenerAdapter {

    public final LoginActivity activity;

    public LoginAnimatorListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        activity.hideProgress();

        LoginActivity self = activity;
        Objects.requireNonNull(self);
        // Fade(1) is Fade.IN: a 300 ms fade-in that slows down toward its end.
        androidx.transition.Transition transition = new androidx.transition.Fade(1);
        transition.setDuration(300L);
        transition.setInterpolator(new DecelerateInterpolator());
        // beginDelayedTransition has to run before the visibility changes so that it captures both
        // states and animates the views appearing.
        androidx.transition.TransitionManager.beginDelayedTransition(((FbLoginBinding) self.binding).getRoot(), transition);
        ((FbLoginBinding) this.activity.binding).phLoginGroup.setVisibility(View.VISIBLE);
        ((FbLoginBinding) this.activity.binding).divider.setVisibility(View.VISIBLE);

    }
}
