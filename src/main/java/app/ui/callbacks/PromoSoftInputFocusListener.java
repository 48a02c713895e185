/*
 * Forces the dialog's soft keyboard open when the watched view gains focus; losing focus changes
 * nothing.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.Window;

import java.util.Objects;

public final class PromoSoftInputFocusListener implements View.OnFocusChangeListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            Window window = this.dialog.getWindow();
            Objects.requireNonNull(window);
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, and requireNonNull throws if the dialog has no
            // window yet.
            window.setSoftInputMode(5);
        }
    }

    public PromoSoftInputFocusListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }
}
