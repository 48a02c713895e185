/*
 * Opens the price dialog for the townships selected in the adapter, and passes a preset price only
 * when exactly one township is selected.
 */
package app.ui.callbacks;

import android.view.View;

import app.model.response.TownshipPrice;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import java.util.List;

public final class TownshipPriceClickListener implements View.OnClickListener {
   public final DeliveryPricesFragment deliveryPricesFragment;

   public TownshipPriceClickListener(DeliveryPricesFragment deliveryPricesFragment) {
      this.deliveryPricesFragment = deliveryPricesFragment;
   }

   @Override
   public final void onClick(View view) {
      DeliveryPricesFragment fragment = this.deliveryPricesFragment;
      // The list passed to the dialog comes from this first call; the later calls only count the
      // selection and read it.
      List<TownshipPrice> selections = fragment.townshipAdapter.getSelections();
      Integer price;
      // -2 unless exactly one township is selected
      if (fragment.townshipAdapter.getSelections().size() == 1) {
         List<TownshipPrice> single = fragment.townshipAdapter.getSelections();
         // With one selection, first() gives that township's price, e.g. one township priced 3000
         // passes 3000; zero or two selections pass -2.
         price = kotlin.collections.CollectionsKt.first(single).getPrice();
      } else {
         price = -2;
      }
      // Every selection is passed to the dialog, including when the price is -2.
      fragment.showPriceDialog(selections, price);
   }
}
