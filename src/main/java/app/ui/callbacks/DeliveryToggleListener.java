/*
 * Select-all switch for the township price list. Checking it shows the update button and marks
 * every township in the adapter as selected; unchecking hides the button and clears all
 * selections. Both paths redraw the whole list so each row rebinds its selected state.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import java.util.Iterator;
import java.util.List;

import app.model.response.TownshipPrice;
import app.databinding.DeliveryPricesFragmentBinding;
import app.ui.adapter.TownshipPriceAdapter;

public final class DeliveryToggleListener
implements CompoundButton.OnCheckedChangeListener {
    public final DeliveryPricesFragment fragment;

    public DeliveryToggleListener(DeliveryPricesFragment deliveryPricesFragment) {
        this.fragment = deliveryPricesFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DeliveryPricesFragment deliveryPricesFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryPricesFragment, "this$0");
        if (isChecked) {
            deliveryPricesFragment.binding.fabUpdate.show();
            TownshipPriceAdapter townshipPriceAdapter = deliveryPricesFragment.townshipAdapter;
            List<TownshipPrice> list = townshipPriceAdapter.items;
            Iterator<TownshipPrice> iterator = list.iterator();
            while (iterator.hasNext()) {
                TownshipPrice townshipPrice = iterator.next();
                // Entries are keyed by id, so rows already selected are overwritten rather than
                // added twice, and two items sharing an id leave only the later one.
                townshipPriceAdapter.selectedItems.put(townshipPrice.getId(), townshipPrice);
            }
            townshipPriceAdapter.notifyDataSetChanged();
        } else {
            deliveryPricesFragment.binding.fabUpdate.hide();
            TownshipPriceAdapter townshipPriceAdapter = deliveryPricesFragment.townshipAdapter;
            // This also drops rows that were picked one by one, not only those added by
            // select-all.
            townshipPriceAdapter.selectedItems.clear();
            townshipPriceAdapter.notifyDataSetChanged();
        }
    }
}
