/*
 * Matches the SubCategory whose id equals the filter view's subCategoryId, with null compared as
 * 0. FilterSelectionObserver uses it to restore the subcategory spinner.
 */
package app.ui.businessinfo;

import com.bit.tharapa.ui.customview.SearchFilterView;

import app.media.predicate.Predicate;
import app.model.SubCategory;

public final class SecondarySelectionPredicate implements Predicate {
    public final SearchFilterView filterView;

    public SecondarySelectionPredicate(SearchFilterView filterView) {
        this.filterView = filterView;
    }
    @Override
    public final boolean matches(Object o) {
        SubCategory subCategory = (SubCategory) o;
        return subCategory.id == (filterView.subCategoryId == null ? 0 : filterView.subCategoryId);
    }
}
