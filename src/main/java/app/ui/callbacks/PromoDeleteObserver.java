package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.model.response.DeletePromotionResponse;
import app.model.response.Promotion;
import app.ui.adapter.BaseListAdapter;

public final class PromoDeleteObserver
implements g.r.q_2 {
    public final PromoItemListFragment fragment;
    public final Promotion promo;

    public PromoDeleteObserver(PromoItemListFragment promoItemListFragment, Promotion promotion) {
        this.fragment = promoItemListFragment;
        this.promo = promotion;
    }

    /**
     * Success path for deleting one promotion. The response body is unused.
     */
    @Override
    public final void k(Object object) {
        PromoItemListFragment promoItemListFragment = this.fragment;
        Promotion promotion = this.promo;
        DeletePromotionResponse response = (DeletePromotionResponse)object;
        int initialPage = PromoItemListFragment.initialPage;
        m.p.c.j_2.e(promoItemListFragment, "this$0");
        m.p.c.j_2.e(promotion, "$promo");
        promoItemListFragment.dismissProgress();
        BaseListAdapter promoAdapter = promoItemListFragment.promoAdapter;
        m.p.c.j_2.c(promoAdapter);
        // Relies on Promotion equality. A result of -1 means the item is already gone, and nothing
        // is removed.
        int index = promoAdapter.items.indexOf(promotion);
        if (index != -1) {
            promoAdapter.removeAt(index);
        }
        // The adapter is notified even when nothing was removed.
        RecyclerView.e_2 adapter = promoItemListFragment.promoAdapter;
        m.p.c.j_2.c(adapter);
        adapter.a_4.b();
    }
}
