/*
 * Rounds the corners of one of an alert dialog's buttons to 20 dp, converted to pixels. This waits
 * for onShow because AlertDialog buttons exist only once the dialog is created. The button must be
 * a MaterialButton or the cast throws.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.ui.fragment.StockListFragment;
import com.google.android.material.button.MaterialButton;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
        ((MaterialButton) alertDialog.getButton(-1)).setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));
    }

    public DialogShowListener(androidx.appcompat.app.AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
