package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.model.response.Promotion;
import app.ui.adapter.PromotionDetailAdapter;

/**
 * Listener of the promotion detail sheet: the fragment that opened it and the promotion shown.
 */
public final class PromotionDetailListener implements PromotionDetailAdapter.PromotionDetailListener {
    public final PromoItemListFragment fragment;
    public final Promotion promotion;

    public PromotionDetailListener(PromoItemListFragment fragment, Promotion promotion) {
        this.fragment = fragment;
        this.promotion = promotion;
    }
}
