/*
 * Runs when the confirmation dialog appears. It rounds the positive button's corners to 20 dp
 * converted to pixels, removes itself so this happens only on the first show, and hides the host
 * dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

public final class PostFacebookShowListener implements DialogInterface.OnShowListener {
    public final BroadcastDialog host;
    public final AlertDialog dialog;

    public PostFacebookShowListener(BroadcastDialog host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BroadcastDialog host = this.host;
        AlertDialog dialog = this.dialog;
        ((MaterialButton) dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));
        dialog.setOnShowListener(null);
        host.hide();
    }
}
