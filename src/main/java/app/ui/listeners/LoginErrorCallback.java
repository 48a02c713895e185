/*
 * Routes login API errors to the login screen. Raw throwables go to the shared error handler, and
 * plain text messages are shown by the activity.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.LoginActivity;

import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class LoginErrorCallback implements ApiService.ErrorCallback {
    public final LoginActivity activity;

    public LoginErrorCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onError(Throwable error) {
        ErrorMessages.handleError(this, error);
    }

    @Override
    public final void onMessage(String message) {
        // Shows the message through the activity's own error display.
        this.activity.showError(message);
    }
}
