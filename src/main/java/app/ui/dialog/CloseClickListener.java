/*
 * Click handler that closes the NewBroadcastAlertDialog it was built with by calling dismiss,
 * whichever view was clicked.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class CloseClickListener implements View.OnClickListener {

    public final NewBroadcastAlertDialog dialog;

    public CloseClickListener(NewBroadcastAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
