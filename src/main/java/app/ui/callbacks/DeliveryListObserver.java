/*
 * Replaces the division adapter's items with the emitted list, then selects spinner position 1.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.databinding.DeliveryPricesFragmentBinding;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import java.util.List;

public final class DeliveryListObserver implements Observer<Object> {
   public final DeliveryPricesFragment deliveryPricesFragment;

   public DeliveryListObserver(DeliveryPricesFragment deliveryPricesFragment) {
      this.deliveryPricesFragment = deliveryPricesFragment;
   }

   @Override
   public final void onChanged(Object value) {
      DeliveryPricesFragment fragment = this.deliveryPricesFragment;
      // The value must be a List or null; any other type throws ClassCastException.
      List list = (List) value;
      fragment.divisionAdapter.replaceItems(list);
      // Position 1 is the second spinner entry, not the first, and it is set only after the items
      // are replaced.
      fragment.binding.spinner.setSelection(1);
   }
}
