/*
 * Click handler for a township price row: each click reports the row's bound item and current
 * adapter position to the adapter's listener as unchecked.
 */
package app.ui.viewholder;

import android.view.View;

import app.model.response.TownshipPrice;
import app.ui.adapter.TownshipPriceAdapter;

public final class SelectClickListener implements View.OnClickListener {
    public final ProductViewHolder holder;
    public final TownshipPriceAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        ProductViewHolder holder = this.holder;
        TownshipPriceAdapter.Listener listener = this.listener;
        // With no listener the click does nothing; item and position are read at click time, so a
        // recycled row reports what it now shows.
        if (listener != null) {
            listener.onItemUnchecked((TownshipPrice) holder.data, holder.getAdapterPosition());
        }
    }

    public SelectClickListener(ProductViewHolder holder, TownshipPriceAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
