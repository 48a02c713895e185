/*
 * Forwards a checkbox change on a township price row to the holder's listener, with the item fixed
 * when the listener is made and the position read at change time.
 */
package app.ui.viewholder;

import android.widget.CompoundButton;

import app.model.response.TownshipPrice;
import app.ui.adapter.TownshipPriceAdapter;

public final class SelectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductViewHolder holder;
    public final TownshipPrice item;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ProductViewHolder holder = this.holder;
        TownshipPrice item = this.item;
        TownshipPriceAdapter.Listener listener = holder.listener;
        // The listener is read from the holder on each change, so one set after this object was
        // made is still used; a null listener drops the change.
        if (listener != null) {
            listener.onItemChecked(item, holder.getAdapterPosition(), isChecked);
        }
    }

    public SelectCheckListener(ProductViewHolder holder, TownshipPrice item) {
        this.holder = holder;
        this.item = item;
    }
}
