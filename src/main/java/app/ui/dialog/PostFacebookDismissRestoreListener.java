/*
 * Shows the host dialog again when the confirmation dialog is dismissed. It first detaches itself
 * from that dialog, so it runs only once.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class PostFacebookDismissRestoreListener implements DialogInterface.OnDismissListener {
    public final BroadcastDialog host;
    public final AlertDialog dialog;

    public PostFacebookDismissRestoreListener(BroadcastDialog host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialog.setOnDismissListener(null);
        host.show();
    }
}
