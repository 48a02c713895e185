/*
 * Opens a bottom sheet with one promotion's details over the promo list fragment. The sheet's
 * actions go to a PromotionDetailListener bound to the same fragment and promotion.
 */
package app.ui.callbacks;

import android.content.Context;

import com.bit.tharapa.ui.dialog.PromotionDetailBottomSheet;
import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.model.response.Promotion;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionDetailRunnable implements Runnable {
    public final PromoItemListFragment fragment;
    /**
     * Captured when the runnable is built, so run shows this object whatever the fragment holds at
     * the later time.
     */
    public final Promotion promotion;

    public PromotionDetailRunnable(PromoItemListFragment promoItemListFragment, Promotion promotion) {
        this.fragment = promoItemListFragment;
        this.promotion = promotion;
    }

    @Override
    public final void run() {
        PromoItemListFragment promoItemListFragment = this.fragment;
        Promotion promotion = this.promotion;
        Intrinsics.checkNotNullParameter(promoItemListFragment, "this$0");
        Intrinsics.checkNotNullParameter(promotion, "$promotion");
        // requireContext throws if the fragment has detached before the runnable runs.
        Context requireContext = promoItemListFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        PromotionDetailListener promotionDetailListener = new PromotionDetailListener(promoItemListFragment, promotion);
        PromotionDetailBottomSheet promotionDetailBottomSheet = new PromotionDetailBottomSheet(requireContext, promotion, promotionDetailListener);
        // The sheet is stored on the fragment before show, so the fragment can reach the open
        // sheet.
        promoItemListFragment.promotionDetailSheet = promotionDetailBottomSheet;
        promotionDetailBottomSheet.show();
    }
}
