/*
 * Merges a list of updated township prices into the delivery prices screen. Each item replaces the
 * adapter's first entry with the same id. The selection is then cleared: the select-all box is
 * unticked if it is ticked, and otherwise the adapter's selected items are emptied and the list
 * redrawn.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import java.util.List;
import java.util.Objects;

import app.databinding.DeliveryPricesFragmentBinding;
import app.model.response.TownshipPrice;
import app.ui.adapter.TownshipPriceAdapter;

public final class DeliveryPricesObserver implements androidx.lifecycle.Observer {
    public final DeliveryPricesFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DeliveryPricesFragment deliveryPricesFragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(deliveryPricesFragment);
        for (TownshipPrice next : (Iterable<TownshipPrice>) list) {
            // A new ItemIdMatcher is built for each item, so each replacement is matched against
            // that item's own id.
            deliveryPricesFragment.townshipAdapter.replaceFirstMatch(next, new ItemIdMatcher(next));
        }
        if (deliveryPricesFragment.binding.cbSelectAll.isChecked()) {
            // When select-all was ticked, only the box is unticked and the method returns;
            // selectedItems is not cleared on this path.
            deliveryPricesFragment.binding.cbSelectAll.setChecked(false);
            return;
        }
        TownshipPriceAdapter townshipPriceAdapter = deliveryPricesFragment.townshipAdapter;
        townshipPriceAdapter.selectedItems.clear();
        townshipPriceAdapter.notifyDataSetChanged();
    }

    public DeliveryPricesObserver(DeliveryPricesFragment deliveryPricesFragment) {
        this.fragment = deliveryPricesFragment;
    }
}
