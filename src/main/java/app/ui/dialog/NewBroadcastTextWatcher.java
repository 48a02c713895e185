/*
 * Keeps a NewBroadcastAlertDialog's button state in step with its text field and stops the field
 * from holding a lone leading space.
 */
package app.ui.dialog;

import android.text.Editable;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

import app.media.util.TextWatcherAdapter;

public class NewBroadcastTextWatcher extends TextWatcherAdapter {

    public final NewBroadcastAlertDialog dialog;

    public NewBroadcastTextWatcher(NewBroadcastAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.updateButtonsEnabled();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only text that is exactly one space is cleared: " " becomes empty, while " a" or "a "
        // are kept.
        if (s.length() == 1 && s.toString().equals(" "))
            s.clear();
    }
}
