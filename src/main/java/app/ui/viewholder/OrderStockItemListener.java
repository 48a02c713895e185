package app.ui.viewholder;

import android.view.View;

import com.bit.tharapa.ui.fragment.SaleOrderFragment;

import app.model.SaleOrder;
import app.ui.adapter.OrderListAdapter;

/**
 * A tap on one of the row's stock lines opens the whole sale order, like a tap on the row.
 */
public final class OrderStockItemListener implements View.OnClickListener {
    public final OrderViewHolder3 holder;
    public final OrderListAdapter.Listener listener;

    public OrderStockItemListener(OrderViewHolder3 holder, OrderListAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The listener must be the SaleOrderFragment that shows the list.
        ((SaleOrderFragment) listener).openOrderDetail((SaleOrder) holder.data, holder.getAdapterPosition());
    }
}
