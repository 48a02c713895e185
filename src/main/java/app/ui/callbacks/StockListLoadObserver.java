/*
 * Inserts the first stock of a StockDetailListResponse at the top of the stock list. It then
 * scrolls to the top when the list is already showing its early rows.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentStockBinding;
import app.model.StockItem;
import app.model.response.StockDetailListResponse;

import com.bit.tharapa.ui.fragment.StockListFragment;

public final class StockListLoadObserver implements Observer<Object> {
   public final StockListFragment stockListFragment;

   public StockListLoadObserver(StockListFragment stockListFragment) {
      this.stockListFragment = stockListFragment;
   }

   @Override
   public final void onChanged(Object value) {
      StockListFragment fragment = this.stockListFragment;
      StockDetailListResponse response = (StockDetailListResponse) value;
      // Null or empty data leaves the list as it is, and only element 0 is used even when more
      // stocks are returned.
      if (response.getData() != null && !response.getData().isEmpty()) {
         // The new stock becomes row 0. In the check below, a last fully visible position of 3
         // scrolls to the top, 9 does not, and -1 (no row fully visible) also scrolls.
         fragment.stockAdapter.insert((StockItem) response.getData().get(0), 0);
         // Jump back to the top only when the list is already near it
         if (((FragmentStockBinding) fragment.binding).recyclerView.getLayoutManager() instanceof LinearLayoutManager
               && ((LinearLayoutManager) ((FragmentStockBinding) fragment.binding).recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() <= 5) {
            ((FragmentStockBinding) fragment.binding).recyclerView.smoothScrollToPosition(0);
         }
      }
   }
}
