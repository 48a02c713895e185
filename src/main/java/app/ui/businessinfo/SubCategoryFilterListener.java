/*
 * Category spinner listener that refills the subcategory adapter with the chosen category's
 * subcategories, using an empty list when the item or its list is null.
 */
package app.ui.businessinfo;

import android.view.View;
import android.widget.AdapterView;

import com.bit.tharapa.ui.customview.SearchFilterView;

import app.model.CategoryWithSub;

import java.util.Collections;

public class SubCategoryFilterListener implements AdapterView.OnItemSelectedListener {
    public final SearchFilterView filterView;

    public SubCategoryFilterListener(SearchFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // While isEnabled is set, position 0 leaves the subcategory list unchanged; otherwise
        // position 0 is looked up like any other.
        if (filterView.isEnabled) {
            // primary category adapter already populated
            if (position == 0) {
                // skip first item
                return;
            }
        }
        CategoryWithSub categoryWithSub = filterView.categoryAdapter.getItem(position);
        // Invalidating first lets registered observers reset before the new items arrive;
        // FilterSelectionObserver, if registered here, drops its spinner listener and
        // lastPosition.
        filterView.subCategoryAdapter.notifyDataSetInvalidated();
        filterView.subCategoryAdapter.replaceItems(
                categoryWithSub == null || categoryWithSub.getSubCategories() == null ? Collections.emptyList()
                : categoryWithSub.getSubCategories());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // no implementation

    }
}
