package app.ui.callbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

/**
 * Rounds the positive button of the promotion dialog once it shows, when the button exists.
 */
public final class PromoDialogCornerListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public PromoDialogCornerListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The button must be a MaterialButton, or the cast throws.
        ((MaterialButton) dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));
    }
}
