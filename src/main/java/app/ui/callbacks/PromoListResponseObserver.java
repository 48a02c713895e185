/*
 * Handles each page of promotions. It closes the keyboard, hides the loading indicator, and
 * appends the page's items to the promo adapter. It then records in hasMore whether another page
 * exists.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.model.response.PagingResponse;
import app.model.response.Promotion;
import app.model.response.PromotionListResponse;
import app.ui.adapter.AbstractListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PromoListResponseObserver implements Observer {
    public final PromoItemListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PromoItemListFragment promoItemListFragment = this.fragment;
        PromotionListResponse promotionListResponse = (PromotionListResponse) obj;
        Intrinsics.checkNotNullParameter(promoItemListFragment, "this$0");
        // A null response throws here, after the casts but before the keyboard or loading state
        // changes.
        Intrinsics.checkNotNullParameter(promotionListResponse, "response");
        app.util.ViewUtils.hideKeyboard(promoItemListFragment.requireActivity());
        promoItemListFragment.hideLoading();
        PagingResponse<Promotion> data = promotionListResponse.getData();
        // If the page or its item list is missing, both the append and the hasMore update are
        // skipped, so hasMore keeps its old value.
        if ((data == null ? null : data.getData()) != null) {
            AbstractListAdapter abstractListAdapter = promoItemListFragment.promoAdapter;
            Intrinsics.checkNotNull(abstractListAdapter);
            // addAll adds this page's items after those from earlier pages.
            abstractListAdapter.addAll(promotionListResponse.getData().getData());
            // Example: a page with a next URL sets hasMore to true; the last page, which has none,
            // sets it to false.
            promoItemListFragment.hasMore = promotionListResponse.getData().getNextPageUrl() != null;
        }
    }

    public PromoListResponseObserver(PromoItemListFragment promoItemListFragment) {
        this.fragment = promoItemListFragment;
    }
}
