/*
 * Shows the host dialog again each time the Facebook post dialog it is attached to is dismissed.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class PostFacebookDismissListener implements DialogInterface.OnDismissListener {
    public final BroadcastDialog host;

    public PostFacebookDismissListener(BroadcastDialog host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        host.show();
    }
}
