package app.ui.viewholder;

import android.view.View;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.request.ProductDetail;

/**
 * Opens the sub-item dialog of the stock form on the detail bound at click time, to edit it in
 * place.
 */
public final class StockEditClickListener implements View.OnClickListener {
    public final ProductItemViewHolder viewHolder;

    public StockEditClickListener(ProductItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ProductItemViewHolder holder = viewHolder;
        // The remove callback must be the StockFormActivity itself, as in ItemDeleteListener.
        StockFormActivity activity = (StockFormActivity) holder.removeCallback;
        activity.showSubItemDialog((ProductDetail) holder.data, holder.getAdapterPosition());
    }
}
