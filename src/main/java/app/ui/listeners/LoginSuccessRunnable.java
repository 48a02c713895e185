package app.ui.listeners;

import com.bit.tharapa.ui.activity.LoginActivity;

import h.h.k0.z;

public final class LoginSuccessRunnable implements Runnable {
    public final LoginActivity activity;
    public final z result;

    public LoginSuccessRunnable(LoginActivity activity, z result) {
        this.activity = activity;
        this.result = result;
    }

    @Override public final void run() {
        LoginActivity activity = this.activity;
        z result = this.result;
        // Errors go to LoginErrorCallback. LoginSuccessConsumer is handed to f together with
        // activity.
        activity.viewModelHolder.loginWithFacebook
                (result.a_4.q, new LoginErrorCallback(activity))
                .f(activity, new LoginSuccessConsumer(activity));
    }
}
