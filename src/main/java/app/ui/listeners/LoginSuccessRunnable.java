/*
 * Runnable that takes a Facebook LoginResult, sends its access token string to the view model's
 * loginWithFacebook, and observes the returned result with the activity as its lifecycle owner.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.LoginActivity;

import com.facebook.login.LoginResult;

public final class LoginSuccessRunnable implements Runnable {
    public final LoginActivity activity;
    public final LoginResult result;

    public LoginSuccessRunnable(LoginActivity activity, LoginResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override public final void run() {
        LoginActivity activity = this.activity;
        // Both fields are read into locals once, and every call below uses those locals.
        LoginResult result = this.result;
        // Errors go to LoginErrorCallback. LoginSuccessConsumer is handed to observe together with
        // activity.
        activity.viewModelHolder.loginWithFacebook
                (result.getAccessToken().getToken(), new LoginErrorCallback(activity))
                .observe(activity, new LoginSuccessConsumer(activity));
    }
}
