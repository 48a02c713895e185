/*
 * Click handler that first takes a NewBroadcastAlertDialog out of its sending state and then calls
 * its sendMessage with false.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class ResetClickListener implements View.OnClickListener {

    public final NewBroadcastAlertDialog dialog;

    public ResetClickListener(NewBroadcastAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.setSendingState(false);
        dialog.sendMessage(false);
    }
}
