package app.ui.viewholder;

import android.view.View;

import app.model.Order;

public final class OrderMessageClickListener implements View.OnClickListener {

    public final OrderViewHolder.OrderActionListener delegate;

    public final OrderViewHolder holder;

    public OrderMessageClickListener(OrderViewHolder.OrderActionListener delegate, OrderViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Calls onMessage with the order bound at click time. The delegate must not be null.
        delegate.onMessage((Order) holder.data);
    }
}
