/*
 * Shows each observed township list in the delivery prices fragment and scrolls it back to the
 * top.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import app.databinding.DeliveryPricesFragmentBinding;

import java.util.List;

public final class DeliveryTownshipObserver implements Observer {
    public final DeliveryPricesFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DeliveryPricesFragment deliveryPricesFragment = this.fragment;
        List list = (List) obj;
        deliveryPricesFragment.townshipAdapter.setItems(list);
        // Scrolling to 0 after setting the items keeps the new list from opening at the old scroll
        // offset.
        deliveryPricesFragment.binding.rvTownship.scrollToPosition(0);
    }

    public DeliveryTownshipObserver(DeliveryPricesFragment deliveryPricesFragment) {
        this.fragment = deliveryPricesFragment;
    }
}
