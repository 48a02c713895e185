/*
 * When the login screen's transition ends, fades in the loading text and the privacy policy link.
 */
package app.ui.listeners;

import android.view.ViewPropertyAnimator;

import com.bit.tharapa.ui.activity.LoginActivity;

import app.databinding.FbLoginBinding;

public class LoginTransitionListener extends androidx.transition.TransitionListenerAdapter {
    public final LoginActivity activity;

    public LoginTransitionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(androidx.transition.Transition transition) {
        LoginActivity activity = this.activity;
        // Alpha animates from its current value to 1.0, over 100 ms for txtLoading and 10 ms for
        // tvPrivacyPolicy. The fade is only visible if the views start below full alpha.
        ViewPropertyAnimator animator = ((FbLoginBinding) activity.binding).txtLoading.animate().alpha(1.0F).setDuration(100L);
        animator.start();

        ((FbLoginBinding) activity.binding).tvPrivacyPolicy.animate().alpha(1.0F).setDuration(10L).start();
    }

}
