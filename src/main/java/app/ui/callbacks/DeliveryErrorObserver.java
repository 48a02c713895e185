/*
 * Shows each error message emitted for the delivery prices screen as a toast, posted through the
 * fragment's clickThrottle handler.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

public final class DeliveryErrorObserver implements Observer<Object> {
   public final DeliveryPricesFragment deliveryPricesFragment;

   public DeliveryErrorObserver(DeliveryPricesFragment deliveryPricesFragment) {
      this.deliveryPricesFragment = deliveryPricesFragment;
   }

   @Override
   public final void onChanged(Object value) {
      // A null message passes the cast and goes to ToastRunnable unchanged.
      String errorMessage = (String) value;
      // Posted through clickThrottle.handler as a ToastRunnable, not shown inside this callback.
      this.deliveryPricesFragment.clickThrottle.handler.post(new ToastRunnable(this.deliveryPricesFragment, errorMessage));
   }
}
