/*
 * Row view holder for a township delivery price with a selection checkbox. The checked field holds
 * the checkbox state. Clicks and long clicks go to SelectClickListener and
 * SelectLongClickListener.
 */
package app.ui.viewholder;

import android.annotation.SuppressLint;
import android.view.View;

import app.databinding.ItemTownshipPriceBinding;
import app.model.response.TownshipPrice;
import app.ui.adapter.TownshipPriceAdapter;

public class ProductViewHolder extends BindingViewHolder{

    public boolean checked;
    public final TownshipPriceAdapter.Listener listener;
    public ProductViewHolder(View itemView, TownshipPriceAdapter.Listener l) {
        super(ItemTownshipPriceBinding.bind(itemView));
        this.listener = l;
        itemView.setOnClickListener(new SelectClickListener(this, l));
        itemView.setOnLongClickListener(new SelectLongClickListener(this));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void bind(Object data) {
        TownshipPrice price = (TownshipPrice) data;
        ((ItemTownshipPriceBinding) binding).tvMm.setText(price.getNameMm());
        ((ItemTownshipPriceBinding) binding).tvEng.setText(price.getName());
        ((ItemTownshipPriceBinding) binding).cbSelect.setOnCheckedChangeListener(null);
        ((ItemTownshipPriceBinding) binding).cbSelect.setChecked(checked);
        ((ItemTownshipPriceBinding) binding).cbSelect.setOnCheckedChangeListener(new SelectCheckListener(this, price));

        // A null price shows "0", 0 shows "free delivery" and -1 shows "no delivery". Any other
        // value is grouped, for example 1500 becomes "1,500"; the separator follows the default
        // locale, which is why DefaultLocale is suppressed.
        String priceString;
        if(price.getPrice() == null) {
            priceString = String.format("%,d", 0);
        }
        else if(price.getPrice() == 0) {
            priceString = "free delivery";
        }
        else if(price.getPrice() == -1) {
            priceString = "no delivery";
        }
        else {
            priceString = String.format("%,d", price.getPrice());
        }

        ((ItemTownshipPriceBinding) binding).tvPrice.setText(priceString);
    }
}
