/*
 * Carries out a confirmed delete: it closes the confirmation and the host dialog, then hands the
 * host's item to the host's listener, which must be an AdsFragment or the cast throws.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import app.model.response.PaginatedResponse;
import com.bit.tharapa.ui.fragment.AdsFragment;

public final class AdsDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final BroadcastDialog host;

    public AdsDeleteConfirmListener(BroadcastDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        BroadcastDialog host = this.host;
        dialogInterface.dismiss();
        AdsFragment fragment = (AdsFragment) host.listener;
        PaginatedResponse.PagedItem ads = host.stockItem;
        host.dismiss();
        fragment.deleteAd(ads);
    }
}
