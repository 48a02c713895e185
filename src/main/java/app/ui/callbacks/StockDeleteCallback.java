/*
 * Error callback for stock deletes. onError hands the throwable to ErrorMessages.handleError, and
 * onMessage hides loading and shows a fixed alert saying the stock cannot be deleted, with an OK
 * button handled by StockAlertOkListener.
 */
package app.ui.callbacks;


import app.repository.ApiService;
import app.repository.ErrorMessages;

import com.bit.tharapa.ui.fragment.StockListFragment;

public final class StockDeleteCallback implements ApiService.ErrorCallback {
   public final StockListFragment stockListFragment;

   public StockDeleteCallback(StockListFragment stockListFragment) {
      this.stockListFragment = stockListFragment;
   }

   @Override
   public void onError(Throwable error) {
      ErrorMessages.handleError(this, error);
   }

   @Override
   public final void onMessage(String message) {
      // The received message text is not shown; the alert carries only the fixed title.
      StockListFragment fragment = this.stockListFragment;
      fragment.hideLoading();
      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
      // The alert cannot be cancelled, so it closes only through its OK button.
      builder.setCancelable(false);
      builder.setTitle("Stock Cannot Delete!");
      builder.setPositiveButton(android.R.string.ok, StockAlertOkListener.INSTANCE);
      builder.show();
   }
}
