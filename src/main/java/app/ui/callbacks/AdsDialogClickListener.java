/*
 * Handles a button tap in a dialog about one ad. It closes the dialog first and then asks the
 * captured ads fragment to delete the captured paged item. The which argument is not checked, so
 * any button wired to this listener deletes the item.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.ui.fragment.AdsFragment;

import java.util.Objects;

import app.model.response.PaginatedResponse;

public final class AdsDialogClickListener implements DialogInterface.OnClickListener {
    public final AdsFragment fragment;
    public final PaginatedResponse.PagedItem item;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AdsFragment adsFragment = this.fragment;
        PaginatedResponse.PagedItem pagedItem = this.item;
        // A null fragment throws a NullPointerException here, before the dialog is dismissed.
        Objects.requireNonNull(adsFragment);
        dialogInterface.dismiss();
        adsFragment.deleteAd(pagedItem);
    }

    public AdsDialogClickListener(AdsFragment adsFragment, PaginatedResponse.PagedItem pagedItem) {
        this.fragment = adsFragment;
        this.item = pagedItem;
    }
}
