package app.ui.listeners;

import android.content.DialogInterface;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AlertDialog;

/**
 * Rounds the positive button of the dialog once it is shown.
 */
public final class ButtonCornerListener implements DialogInterface.OnShowListener {
    public static final ButtonCornerListener INSTANCE = new ButtonCornerListener();

    /**
     * Only dialogs of type AlertDialog are handled; others are ignored.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (dialogInterface instanceof AlertDialog) {
            AlertDialog dialog = (AlertDialog) dialogInterface;
            // Removing this listener first means the corner radius is applied on the first show
            // only. The button must be a MaterialButton, or the cast throws.
            dialog.setOnShowListener(null);
            ((MaterialButton) dialog.getButton(-1)).setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));
        }
    }
}
