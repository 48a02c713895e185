/*
 * Shows or hides the delivery screen's progress bar according to the emitted Boolean and animates
 * the layout change.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.transition.TransitionManager;

import app.databinding.DeliveryPricesFragmentBinding;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

public final class DeliveryProgressObserver implements Observer<Object> {
   public final DeliveryPricesFragment deliveryPricesFragment;

   public DeliveryProgressObserver(DeliveryPricesFragment deliveryPricesFragment) {
      this.deliveryPricesFragment = deliveryPricesFragment;
   }

   @Override
   public final void onChanged(Object value) {
      DeliveryPricesFragment fragment = this.deliveryPricesFragment;
      // Unboxing a null value throws NullPointerException, so the LiveData must emit true or
      // false.
      boolean loading = (Boolean) value;
      // The transition starts before the visibility changes, so it records the old layout and
      // animates to the new one; null selects the default transition.
      TransitionManager.beginDelayedTransition(fragment.binding.getRoot(), null);
      fragment.binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
   }
}
