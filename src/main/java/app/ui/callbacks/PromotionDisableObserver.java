/*
 * Once the status request reports back, applies the promotion's new disable value locally and
 * refreshes that promotion's row in the adapter.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.model.response.Promotion;
import app.model.response.PromotionStatusResponse;
import app.ui.adapter.PromoAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionDisableObserver implements Observer {
    public final Promotion promotion;
    /**
     * Value written into the promotion when a response arrives. The response's own contents are
     * not read.
     */
    public final int disable;
    public final PromoItemListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Promotion promotion = this.promotion;
        int disable = this.disable;
        PromoItemListFragment promoItemListFragment = this.fragment;
        PromotionStatusResponse promotionStatusResponse = (PromotionStatusResponse) obj;
        Intrinsics.checkNotNullParameter(promotion, "$data");
        Intrinsics.checkNotNullParameter(promoItemListFragment, "this$0");
        // The promotion is changed in place, so every holder of this reference sees the new value.
        promotion.setDisable(disable);
        PromoAdapter promoAdapter = promoItemListFragment.promoAdapter;
        // Throws if the fragment's adapter is null.
        Intrinsics.checkNotNull(promoAdapter);
        promoAdapter.updatePromo(promotion);
    }

    public PromotionDisableObserver(Promotion promotion, int disable, PromoItemListFragment promoItemListFragment) {
        this.promotion = promotion;
        this.disable = disable;
        this.fragment = promoItemListFragment;
    }
}
