/*
 * Passes each emitted order list to the order detail activity's bindOrders.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.OrderDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailListObserver implements androidx.lifecycle.Observer {

    public final OrderDetailActivity activity;

    public OrderDetailListObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        OrderDetailActivity activity = this.activity;
        List orders = (List) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null emission is ignored, so bindOrders only ever receives a real list.
        if (orders != null) {
            activity.bindOrders(orders);
        }
    }
}
