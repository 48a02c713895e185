/*
 * Text watcher for the login field. Each change refreshes the login button at once and hands phone
 * validation to a Debouncer built with 900.
 */
package app.ui.listeners;

import app.media.util.Debouncer;
import app.media.util.TextWatcherAdapter;
import com.bit.tharapa.ui.activity.LoginActivity;

public class LoginDebouncedWatcher extends TextWatcherAdapter {
    public final LoginActivity activity;
    public final Debouncer debouncer;

    public LoginDebouncedWatcher(LoginActivity activity) {
        debouncer = new Debouncer(900L);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LoginActivity.updateLoginButton(activity);
        // Each change creates a new PhoneValidationRunnable that carries the text as it is at that
        // moment.
        debouncer.postDebounced(new PhoneValidationRunnable(this, s));
    }
}
