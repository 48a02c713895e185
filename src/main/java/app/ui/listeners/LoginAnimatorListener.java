package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bit.tharapa.ui.activity.LoginActivity;

import java.util.Objects;

import app.databinding.FbLoginBinding;

/**
 * When the animation ends, hides progress and shows the phone login group and the divider.
 */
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
        g.z.n_2 transition = new g.z.e_2(1);
        transition.o = 300L;
        transition.p = new DecelerateInterpolator();
        // Runs before the visibility changes below, so they happen after the transition has been
        // given the root view.
        g.z.r_2.a(((FbLoginBinding) self.binding).getRoot(), transition);
        ((FbLoginBinding) this.activity.binding).phLoginGroup.setVisibility(View.VISIBLE);
        ((FbLoginBinding) this.activity.binding).divider.setVisibility(View.VISIBLE);

    }
}
