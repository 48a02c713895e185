/*
 * Matches the CategoryWithSub whose id equals the filter view's categoryId, with a null categoryId
 * compared as 0. SearchFilterObserver uses it to find the category to reselect.
 */
package app.ui.businessinfo;

import com.bit.tharapa.ui.customview.SearchFilterView;

import app.media.predicate.Predicate;
import app.model.CategoryWithSub;

public final class PrimarySelectionPredicate implements Predicate {
    public final SearchFilterView filterView;

    public PrimarySelectionPredicate(SearchFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public final boolean matches(Object o) {
        CategoryWithSub categoryWithSub = (CategoryWithSub) o;
        return categoryWithSub.id == (filterView.categoryId == null ? 0 : filterView.categoryId);
    }
}
