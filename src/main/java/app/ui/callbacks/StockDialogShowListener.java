/*
 * Rounds the corners of the dialog's positive button to 20 dp once the dialog is shown.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.google.android.material.button.MaterialButton;

public final class StockDialogShowListener implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ((MaterialButton) this.dialog.getButton(-1)).setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));
    }

    public StockDialogShowListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }
}
