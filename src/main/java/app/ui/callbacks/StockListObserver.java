/*
 * Hands each loaded page of stock details to the fragment's adapter through addAll, after hiding
 * the keyboard and the loading state.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.StockListFragment;

import app.model.response.StockDetailListResponse;

public final class StockListObserver implements androidx.lifecycle.Observer {
    public final StockListFragment fragment;

    @Override
    public final void onChanged(Object object) {
        StockListFragment fragment = this.fragment;
        StockDetailListResponse response = (StockDetailListResponse) object;
        app.util.ViewUtils.hideKeyboard(fragment.requireActivity());
        fragment.hideLoading();
        if (response.getData() != null) {
            fragment.stockAdapter.addAll(response.getData());
            // hasMore tracks whether the response gave a next page URL; with null data neither the
            // adapter nor hasMore changes.
            fragment.hasMore = response.getNextPageUrl() != null;
        }
    }

    public StockListObserver(StockListFragment fragment) {
        this.fragment = fragment;
    }
}
