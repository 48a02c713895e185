/*
 * Runnable that checks the captured text with TextUtils2.isValidPhone, then sets the login phone
 * field's error to an empty string when it is valid or to an error message otherwise.
 */
package app.ui.listeners;

import app.databinding.FbLoginBinding;
import app.media.util.TextUtils2;

public final class PhoneValidationRunnable implements Runnable {
    public final LoginDebouncedWatcher owner;
    public final CharSequence text;

    public PhoneValidationRunnable(LoginDebouncedWatcher owner, CharSequence text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        LoginDebouncedWatcher owner = this.owner;
        CharSequence text = this.text;

        ((FbLoginBinding) owner.activity.binding).edtLayoutPh.setError(TextUtils2.isValidPhone(text.toString()) ? "" :
                "Invalid Phone Number!");
    }
}
