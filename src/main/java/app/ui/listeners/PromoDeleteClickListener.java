/*
 * Dialog confirmation handler that removes a promotion product row at a fixed position from
 * PromoFormActivity's sub-item adapter. With no promoStock the row is simply removed. Otherwise
 * the product's id is recorded in deletedItemIds, and the product is added to the adapter's
 * promoProducts list before the row goes.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.model.response.SelectedPromotionProduct;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.PromoProductAdapter;
import com.bit.tharapa.ui.activity.PromoFormActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PromoDeleteClickListener
        implements DialogInterface.OnClickListener {
    public final PromoFormActivity activity;
    public final int position;
    public final SelectedPromotionProduct promo;

    public PromoDeleteClickListener
            (PromoFormActivity activity, int position, SelectedPromotionProduct promo) {
        this.activity = activity;
        this.position = position;
        this.promo = promo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PromoFormActivity activity = this.activity;
        int position = this.position;
        SelectedPromotionProduct promo = this.promo;

        // With no promoStock there is nothing to record, so the row is removed outright.
        if (activity.promoStock == null) {
            BaseListAdapter adapter = activity.subItemAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.removeAt(position);
        } else {
            // The id is recorded before the row is removed.
            activity.deletedItemIds.add(promo.getId());
            PromoProductAdapter adapter = activity.subItemAdapter;
            Intrinsics.checkNotNull(adapter);
            // Adding to promoProducts before removeAt keeps the dropped product in that list after
            // its row disappears.
            adapter.promoProducts.add(promo);
            adapter.removeAt(position);
        }
    }
}
