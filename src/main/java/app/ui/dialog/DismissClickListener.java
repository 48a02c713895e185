/*
 * Click handler for the BroadcastDialog's close icon that dismisses that dialog, whichever view
 * was clicked.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final BroadcastDialog dialog;

    public DismissClickListener(BroadcastDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
