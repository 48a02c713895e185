/*
 * Observes a data set and, on each change, attaches an item-selected listener to the subcategory
 * spinner; on invalidation it detaches that listener. A selection first skips a repeat of
 * lastPosition, then swallows one restore selection while isEnabled is set. It then stores the
 * category and subcategory ids on the filter view. The first remaining selection only marks the
 * StockListFragment initialized. Later ones show loading, reset paging and reload according to the
 * filter state.
 */
package app.ui.businessinfo;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.AdapterView;

import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.fragment.StockListFragment;

import app.databinding.FragmentStockBinding;
import app.model.AutoCompleteItem;
import app.model.CategoryWithSub;

public class FilterSelectionObserver extends DataSetObserver {
    public final SearchFilterView filterView;

    /**
     * Last subcategory position acted on. -1 means none, so a first selection at position 0 is not
     * taken for a repeat; onInvalidated resets it.
     */
    public int lastPosition = -1;

    public FilterSelectionObserver(SearchFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onChanged() {
        // Each change installs a fresh listener in place of the previous one.
        filterView.subCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (lastPosition == position) {
                    // same position was selected
                    return;
                }
                // isEnabled is set by SearchFilterListObserver when categories arrive. The first
                // selection that reaches here while it is set clears it and is otherwise ignored,
                // lastPosition included.
                if (filterView.isEnabled) {
                    // selection restored after the categories were loaded
                    filterView.isEnabled = false;
                    return;
                }
                lastPosition = position;
                // A null item gives a null subcategory id.
                AutoCompleteItem subCategory = filterView.subCategoryAdapter.getCategoryAt(position);
                Integer subCategoryId = subCategory == null ? null : subCategory.id;
                // The category id comes from the category spinner's current position, so both ids
                // are stored together.
                CategoryWithSub selectedCategory = filterView.categoryAdapter.getItem(filterView.categorySpinner.getSelectedItemPosition());
                filterView.categoryId = selectedCategory == null ? null : selectedCategory.id;
                filterView.subCategoryId = subCategoryId;
                // searchListener must be a StockListFragment, or this cast throws.
                StockListFragment searchListener = (StockListFragment) filterView.searchListener;
                // skip initial callback
                if (!searchListener.initialized) {
                    searchListener.initialized = true;
                    return;
                }
                searchListener.showLoading();
                searchListener.paginator.reset();
                FilterSelectionObserver.this.refreshList(searchListener,
                        searchListener.binding.searchFilterView);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // no implementation
            }
        });
        if (filterView.isEnabled) {
            // restore the selected subcategory
            int position = filterView.subCategoryAdapter.indexOf(new SecondarySelectionPredicate(filterView)) + 1;
            filterView.subCategorySpinner.setSelection(position);
        }
    }

    @Override
    public void onInvalidated() {
        // Forgetting the position lets any position count as new once the list is repopulated.
        lastPosition = -1;
        filterView.subCategorySpinner.setOnItemSelectedListener(null);
    }

    private void refreshList(StockListFragment searchListener, SearchFilterView searchFilterView) {
                // reload according to the current filter state
                switch (searchFilterView.getState().ordinal()) {
                    case 0:
                        searchListener.loadStocks(searchListener.paginator.getPageCount());
                        break;
                    case 1:
                        searchListener.onSearchEntered(searchFilterView.getSearchQuery());
                        break;
                    case 2: {
                        String startDate = searchFilterView.getStartDate();
                        String endDate = searchFilterView.getEndDate();
                        searchListener.paginator.reset();
                        searchListener.showLoading();
                        // Fetches by the start and end dates, starting from the reset paginator's
                        // page count.
                        searchListener.fetchStocksByDate(startDate, endDate, searchListener.paginator.getPageCount());
                        break;
                    }
                    case 3:
                        searchListener.onSearchDateRange(searchFilterView.getSearchQuery(), searchFilterView.getStartDate(), searchFilterView.getEndDate());
                        break;
                }
    }
}
