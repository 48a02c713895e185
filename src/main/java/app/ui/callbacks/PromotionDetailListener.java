package app.ui.callbacks;

import app.model.response.Promotion;
import app.ui.adapter.PromotionDetailAdapter;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

/**
 * The detail sheet's listener for one promotion; the sheet's edit and delete buttons reach the
 * list fragment through it.
 */
public final class PromotionDetailListener implements PromotionDetailAdapter.PromotionDetailListener {
    public final PromoItemListFragment fragment;
    public final Promotion promotion;

    public PromotionDetailListener(PromoItemListFragment fragment, Promotion promotion) {
        this.fragment = fragment;
        this.promotion = promotion;
    }
}
