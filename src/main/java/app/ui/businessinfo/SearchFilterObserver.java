/*
 * Category adapter observer that, while isEnabled is set, reselects the category matching the
 * stored categoryId; invalidation is ignored.
 */
package app.ui.businessinfo;

import android.database.DataSetObserver;

import com.bit.tharapa.ui.customview.SearchFilterView;

public class SearchFilterObserver extends DataSetObserver {
    public final SearchFilterView filterView;

    public SearchFilterObserver(SearchFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onChanged() {
        if (filterView.isEnabled) {
            // restore the selected category
            int position = filterView.categoryAdapter.indexOf(new PrimarySelectionPredicate(filterView)) + 1;
            filterView.categorySpinner.setSelection(position);
        }
    }

    @Override
    public void onInvalidated() {}
}
