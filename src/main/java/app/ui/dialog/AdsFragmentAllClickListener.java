/*
 * Click handler that asks the dialog's listener, cast to AdsFragment, to send a broadcast keyed
 * "all", passing the dialog itself along.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.fragment.AdsFragment;

public final class AdsFragmentAllClickListener implements View.OnClickListener {
    public final BroadcastDialog owner; // Reference to host

    public AdsFragmentAllClickListener(BroadcastDialog broadcastDialog) {
        this.owner = broadcastDialog;
    }

    @Override
    public final void onClick(View view) {
        // Throws ClassCastException if the dialog's listener is not an AdsFragment.
        BroadcastDialog broadcastDialog = this.owner;
        ((AdsFragment) broadcastDialog.listener).sendBroadcast(broadcastDialog, "all");
    }
}
