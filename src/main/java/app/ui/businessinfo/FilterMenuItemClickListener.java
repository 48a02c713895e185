/*
 * Maps three popup menu items onto SearchFilterView filter state: an out-of-stock flag and an
 * ascending or descending price order.
 */
package app.ui.businessinfo;

import android.view.MenuItem;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.fragment.StockListFragment;

import androidx.appcompat.widget.PopupMenu;

/**
 * Handles the stock sort and filter menu. Each handled item updates filterView state, then
 * notifies the sorting listener, which must be a SearchFilterView.StockSortingListener.
 */
final public class FilterMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SearchFilterView filterView;

    public FilterMenuItemClickListener(SearchFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
            int itemId = item.getItemId();
           switch (itemId) {
               case R.id.action_filter_out_of_stock:
                   // The flag is stored even when no sorting listener exists. getFilterInStock
                   // runs only when a listener is present, and before that listener is told.
                   filterView.outOfStockFlag = 1;
                   if (filterView.stockSortingListener != null) {
                       filterView.getFilterInStock();
                       filterView.stockSortingListener.onSortingChanged();
                   }
                   return true;
               case R.id.action_price_low_to_high:
                   // Price order is kept as the string "asc" or "desc" and is set before
                   // onSortingChanged is called.
                   filterView.priceSortingOrder = "asc";
                   if (filterView.stockSortingListener != null) {
                       filterView.stockSortingListener.onSortingChanged();
                   }
                   return true;
               case R.id.action_price_high_to_low:
                   filterView.priceSortingOrder = "desc";
                   if (filterView.stockSortingListener != null) {
                       filterView.stockSortingListener.onSortingChanged();
                   }
                   return true;
               // Returning false leaves any other item unconsumed, so other menu handling can
               // process it.
               default:
                   return false;
           }
    }
}
