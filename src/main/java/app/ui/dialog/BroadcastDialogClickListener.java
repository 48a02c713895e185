/*
 * Starts a send from the broadcast dialog: the dialog is put into its sending state first, then
 * sendMessage is called with true, so that state is set before the send begins.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class BroadcastDialogClickListener implements View.OnClickListener {
    public final NewBroadcastAlertDialog dialog;

    public BroadcastDialogClickListener(NewBroadcastAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NewBroadcastAlertDialog dialog = this.dialog;
        dialog.setSendingState(true);
        dialog.sendMessage(true);
    }
}
