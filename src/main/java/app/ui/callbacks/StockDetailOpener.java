/*
 * A Runnable that opens a StockDetailBottomSheet for one stock and keeps it in the fragment's
 * stockDetailSheet field.
 */
package app.ui.callbacks;

import app.model.StockItem;

import com.bit.tharapa.ui.dialog.StockDetailBottomSheet;
import com.bit.tharapa.ui.fragment.StockListFragment;

public final class StockDetailOpener implements Runnable {
   public final StockListFragment stockListFragment;
   public final StockItem stock;

   public StockDetailOpener(StockListFragment stockListFragment, StockItem stock) {
      this.stockListFragment = stockListFragment;
      this.stock = stock;
   }

   @Override
   public final void run() {
      // requireContext is called when run executes, not when the runnable is built, so the
      // fragment must still be attached then.
      StockListFragment fragment = this.stockListFragment;
      (fragment.stockDetailSheet = new StockDetailBottomSheet(fragment.requireContext(), this.stock, new StockListSearchCallback(fragment, this.stock))).show();
   }
}
