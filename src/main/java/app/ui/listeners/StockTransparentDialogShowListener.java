/*
 * Makes the dialog window's background transparent once the dialog is shown, so only the content's
 * own drawing shows.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public final class StockTransparentDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public StockTransparentDialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The stored dialog is used, not the dialogInterface argument.
        Dialog dialog = this.dialog;
        Window window = dialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is the colour int 0x00000000, which is fully transparent.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
