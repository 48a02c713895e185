/*
 * Sets the dialog window's soft input mode to 5 each time the watched view gains focus. Losing
 * focus changes nothing.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.bit.tharapa.ui.fragment.StockListFragment;

import java.util.Objects;

public final class StockListFocusListener implements View.OnFocusChangeListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void onFocusChange(View view, boolean z) {
        Dialog alertDialog = this.dialog;
        if (z) {
            Window window = alertDialog.getWindow();
            // A dialog without a window throws a NullPointerException here.
            Objects.requireNonNull(window);
            window.setSoftInputMode(5);
        }
    }

    public StockListFocusListener(androidx.appcompat.app.AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
