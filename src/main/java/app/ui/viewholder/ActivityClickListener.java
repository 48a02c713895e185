/*
 * Forwards a click to the delegate's onPayslip with the Order bound to the holder at click time.
 * The delegate is not null-checked, so it must be set.
 */
package app.ui.viewholder;

import android.view.View;

import app.model.Order;

public final class ActivityClickListener implements View.OnClickListener {

    public final OrderViewHolder.OrderActionListener delegate;

    public final OrderViewHolder holder;

    public ActivityClickListener(OrderViewHolder.OrderActionListener delegate, OrderViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        delegate.onPayslip((Order) holder.data);
    }
}
