/*
 * Success path of a promotion delete: closes the progress dialog, removes the deleted promotion
 * from the fragment's promotion adapter and redraws the list.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.model.response.DeletePromotionResponse;
import app.model.response.Promotion;
import app.ui.adapter.BaseListAdapter;

public final class PromoDeleteObserver
implements androidx.lifecycle.Observer {
    public final PromoItemListFragment fragment;
    public final Promotion promo;

    public PromoDeleteObserver(PromoItemListFragment promoItemListFragment, Promotion promotion) {
        this.fragment = promoItemListFragment;
        this.promo = promotion;
    }

    @Override
    public final void onChanged(Object object) {
        PromoItemListFragment promoItemListFragment = this.fragment;
        Promotion promotion = this.promo;
        DeletePromotionResponse response = (DeletePromotionResponse)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promoItemListFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promotion, "$promo");
        promoItemListFragment.dismissProgress();
        BaseListAdapter promoAdapter = promoItemListFragment.promoAdapter;
        // Throws NullPointerException if the fragment's promoAdapter is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(promoAdapter);
        // indexOf relies on Promotion.equals; if the promotion is no longer in the list, the
        // result is -1 and nothing is removed.
        int index = promoAdapter.items.indexOf(promotion);
        if (index != -1) {
            promoAdapter.removeAt(index);
        }
        RecyclerView.Adapter adapter = promoItemListFragment.promoAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
        // The full redraw runs even when nothing was removed.
        adapter.notifyDataSetChanged();
    }
}
