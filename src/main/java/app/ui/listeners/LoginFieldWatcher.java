/*
 * Text watcher that refreshes the login screen's login button on every text change, with no
 * validation and no delay.
 */
package app.ui.listeners;

import app.media.util.TextWatcherAdapter;
import com.bit.tharapa.ui.activity.LoginActivity;

public class LoginFieldWatcher extends TextWatcherAdapter {
    public final LoginActivity activity;

    public LoginFieldWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LoginActivity.updateLoginButton(activity);
    }
}
