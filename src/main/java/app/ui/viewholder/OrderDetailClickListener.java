package app.ui.viewholder;

import android.view.View;

import com.bit.tharapa.ui.fragment.SaleOrderFragment;

import app.model.SaleOrder;
import app.ui.adapter.OrderListAdapter;

/**
 * Opens the order detail screen for the sale order bound at click time, from the row or from one
 * of its stock lines.
 */
public final class OrderDetailClickListener implements View.OnClickListener {
    public final SaleOrderViewHolder holder;
    public final OrderListAdapter.Listener listener;

    public OrderDetailClickListener(SaleOrderViewHolder holder, OrderListAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The listener must be the SaleOrderFragment that shows the list.
        ((SaleOrderFragment) listener).openOrderDetail((SaleOrder) holder.data, holder.getAdapterPosition());
    }
}
