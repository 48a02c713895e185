/*
 * Reloads the sale order list whenever a radio button in the filter group changes. It empties the
 * fragment's adapter and resets its paging listener, then picks a load call from the filter view's
 * current state, so results from the earlier filter don't mix with the new ones. The filter view's
 * clientListener must be a SaleOrderFragment and the fragment's binding a
 * FragmentSaleOrderBinding, or the casts throw ClassCastException.
 */
package app.ui.businessinfo;

import android.widget.RadioGroup;

import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.fragment.SaleOrderFragment;

import app.databinding.FragmentSaleOrderBinding;

public class SearchFilterListener implements RadioGroup.OnCheckedChangeListener {

    public final SearchFilterView filterView;

    public SearchFilterListener(SearchFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        final SaleOrderFragment fragment = (SaleOrderFragment) filterView.clientListener;
        // Emptied first so the load chosen below starts from an empty list.
        fragment.adapter.setItems(new java.util.ArrayList());
        // The reset runs before getPageCount is read for the state 0 load below.
        fragment.pagingScrollListener.reset();

        SearchFilterView searchFilterView = ((FragmentSaleOrderBinding) fragment.binding).searchFilterView;
        // dispatch on the position of the current filter state
        switch (searchFilterView.getState().ordinal()) {
            // Ordinal 0 loads everything, 1 searches by query text, 2 by date range, and 3 by text
            // and dates together. Any other ordinal loads nothing and leaves the list empty.
            case 0:
                fragment.loadAll(fragment.pagingScrollListener.getPageCount());
                break;
            case 1:
                fragment.onSearchEntered(searchFilterView.getSearchQuery());
                break;
            case 2:
                fragment.onDateSet(searchFilterView.getStartDate(), searchFilterView.getEndDate());
                break;
            case 3:
                fragment.onSearchDateRange(searchFilterView.getSearchQuery(),
                        searchFilterView.getStartDate(), searchFilterView.getEndDate());
                break;
        }
    }
}
