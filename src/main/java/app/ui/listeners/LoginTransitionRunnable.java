package app.ui.listeners;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bit.tharapa.ui.activity.LoginActivity;

import app.databinding.FbLoginBinding;

/**
 * Reveals the login button after handing the root view and a configured transition to g.z.r_2.a.
 */
public final class LoginTransitionRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginTransitionRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginActivity activity = this.activity;
        g.z.n_2 transition = new g.z.m_2();
        transition.o = 600L;
        transition.p = new DecelerateInterpolator();
        transition.b(new LoginTransitionListener(activity));
        // The button's visibility change comes after this call; keep that order.
        g.z.r_2.a(((FbLoginBinding) activity.binding).getRoot(), transition);
        ((FbLoginBinding) activity.binding).loginButton.setVisibility(View.VISIBLE);
    }
}
