/*
 * Handles each stock page the repository returns. It hides the keyboard and loading indicator and
 * checks only the first page for being short. When data is present, it applies the current price
 * sorting, passes the items to the adapter, records whether a next page exists and clears the
 * selection through the fragment's listener.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.StockListFragment;

import app.model.response.StockDetailListResponse;
import app.databinding.FragmentStockBinding;

public final class StockLoadObserver
implements androidx.lifecycle.Observer {
    public final StockListFragment fragment;

    public StockLoadObserver(StockListFragment stockListFragment) {
        this.fragment = stockListFragment;
    }

    @Override
    public final void onChanged(Object object) {
        boolean hasMore;
        StockListFragment stockListFragment = this.fragment;
        StockDetailListResponse response = (StockDetailListResponse)object;
        app.util.ViewUtils.hideKeyboard(stockListFragment.requireActivity());
        stockListFragment.hideLoading();
        // Only the first page is checked. If it holds fewer than 3 items, onPageReset() is called once.
        if (stockListFragment.firstPageLoad) {
            // Cleared before the size check, so the check happens at most once, even when the
            // first response has no data.
            stockListFragment.firstPageLoad = false;
            if (response.getData() != null && response.getData().size() < 3) {
                stockListFragment.listener.onPageReset();
            }
        }
        // With null data nothing else changes, including hasMore.
        if (response.getData() != null) {
            // The sort order is set before setItems receives the new data.
            stockListFragment.stockAdapter.sortOrder = stockListFragment.binding.searchFilterView.getPriceSorting();
            stockListFragment.stockAdapter.setItems(response.getData());
            // A non-null next page URL means more pages can be loaded; null marks the last page.
            hasMore = response.getNextPageUrl() != null;
            stockListFragment.hasMore = hasMore;
            stockListFragment.listener.onSelectionCleared();
        }
    }
}
