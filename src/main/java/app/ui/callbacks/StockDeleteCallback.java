package app.ui.callbacks;

import androidx.appcompat.app.AlertController;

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
      StockListFragment fragment = this.stockListFragment;
      // Loading is hidden before the alert is built. Every message gets the same fixed title, and
      // the message text itself is not shown.
      fragment.hideLoading();
      g.b.k.i_2.a builder = new g.b.k.i_2.a(fragment.requireContext());
      AlertController.b params = builder.a_4;
      params.n = false;
      params.e = "Stock Cannot Delete!";
      builder.f(android.R.string.ok, StockAlertOkListener.INSTANCE);
      builder.i();
   }
}
