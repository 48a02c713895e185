package app.ui.listeners;

import com.bit.tharapa.ui.activity.OrderDetailActivity;

import java.util.List;

import m.p.c.j_2;

public final class OrderDetailListObserver implements g.r.q_2 {

    public final OrderDetailActivity activity;

    public OrderDetailListObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void k(Object o) {
        OrderDetailActivity activity = this.activity;
        List orders = (List) o;
        j_2.e(activity, "this$0");
        // A null emission is skipped, but an empty list still reaches bindOrders.
        if (orders != null) {
            activity.bindOrders(orders);
        }
    }
}
