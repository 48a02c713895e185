/*
 * LiveData observer for the category list. It sets isEnabled, which the spinner observers check to
 * restore the saved selection, then replaces the category adapter's items.
 */
package app.ui.businessinfo;

import com.bit.tharapa.ui.customview.SearchFilterView;

import java.util.List;

import androidx.lifecycle.Observer;

public final class SearchFilterListObserver implements Observer {
    public final SearchFilterView filterView;

    public SearchFilterListObserver(SearchFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public final void onChanged(Object o) {
        SearchFilterView filterView = this.filterView;
        List list = (List) o;
        // The flag is set before the items are replaced, so it is already on when the adapter's
        // contents change.
        filterView.isEnabled = true;
        filterView.categoryAdapter.replaceItems(list);
    }
}
