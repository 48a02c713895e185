/*
 * Reloads the sale order list when an order status is picked. It shows progress, resets paging,
 * then repeats whatever query the search filter's current state describes.
 */
package app.ui.businessinfo;

import android.view.View;
import android.widget.AdapterView;

import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.fragment.SaleOrderFragment;

import app.databinding.FragmentSaleOrderBinding;
import app.model.OrderStatus;

public class OrderFilterListener implements AdapterView.OnItemSelectedListener {
    public final SearchFilterView filterView;

    public OrderFilterListener(SearchFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Nothing happens without a statusListener or with a null item. The listener must be a
        // SaleOrderFragment, or the cast below throws.
        if (filterView.statusListener != null) {
            OrderStatus orderStatus = (OrderStatus) filterView.orderStatusAdapter.getItem(position);
            if (orderStatus != null) {
                orderStatus.getStatus();
                SaleOrderFragment fragment = (SaleOrderFragment) filterView.statusListener;
                fragment.showProgress();
                // Paging is reset first, so loadAll starts from the reset page count.
                fragment.pagingScrollListener.reset();
                // The state is read from the filter view in the fragment's own binding, not from
                // filterView.
                SearchFilterView searchFilterView = ((FragmentSaleOrderBinding) fragment.binding).searchFilterView;
                // reload according to the current filter state
                switch (searchFilterView.getState().ordinal()) {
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
                        fragment.onSearchDateRange(searchFilterView.getSearchQuery(), searchFilterView.getStartDate(),
                                searchFilterView.getEndDate());
                        break;
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // no implementation
    }
}
