/*
 * Closes the host dialog, then asks the host's listener, cast to AdsFragment, to open the host's
 * item in the messenger; a listener of any other type throws ClassCastException.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.fragment.AdsFragment;

public final class AdsEditClickListener implements View.OnClickListener {
    public final BroadcastDialog host;

    public AdsEditClickListener(BroadcastDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BroadcastDialog host = this.host;
        AdsFragment fragment = (AdsFragment) host.listener;
        host.dismiss();
        fragment.openInMessenger(host.stockItem);
    }
}
