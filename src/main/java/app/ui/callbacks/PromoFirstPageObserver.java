/*
 * Handles a loaded page of promotions: it hides the keyboard and the loading state, then replaces
 * the adapter's items with the page's promotions.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.model.response.PromotionListResponse;
import app.databinding.FragmentPromoListBinding;
import app.ui.adapter.AbstractListAdapter;

public final class PromoFirstPageObserver implements androidx.lifecycle.Observer {
    public final PromoItemListFragment fragment;

    @Override
    public final void onChanged(Object object) {
        PromoItemListFragment fragment = this.fragment;
        PromotionListResponse response = (PromotionListResponse) object;
        app.util.ViewUtils.hideKeyboard(fragment.requireActivity());
        fragment.hideLoading();
        AbstractListAdapter callback = fragment.promoAdapter;
        // The footer is turned off before the data check, so it disappears even when the response
        // carries no data.
        callback.footerVisible = false;
        if (response.getData() != null) {
            ((FragmentPromoListBinding) fragment.binding).searchFilterView.getPriceSorting();
            AbstractListAdapter adapter = fragment.promoAdapter;
            adapter.setItems(response.getData().getData());
            // hasMore stays true only while the response gives a next page URL; a null data block
            // leaves both hasMore and the items unchanged.
            fragment.hasMore = response.getData().getNextPageUrl() != null;
        }
    }

    public PromoFirstPageObserver(PromoItemListFragment fragment) {
        this.fragment = fragment;
    }
}
