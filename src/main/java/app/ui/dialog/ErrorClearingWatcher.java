/*
 * Clears the error on a TextInputLayout as soon as the watched text changes, so a validation
 * message goes away once the user edits the field.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public class ErrorClearingWatcher implements TextWatcher {

    public final TextInputLayout layout;

    /**
     * Only the layout is stored from the arguments.
     */
    public ErrorClearingWatcher(BroadcastDialog dialog, TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // ignored
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, deletions included, whether or not an error is showing.
        layout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // ignored
    }
}
