package app.ui.listeners;

import com.bit.tharapa.ui.activity.OrderDetailActivity;

public final class OrderDetailLoadingObserver implements g.r.q_2 {
    public final OrderDetailActivity activity;

    @Override
    public final void k(Object it) {
        OrderDetailActivity activity = this.activity;
        Boolean it2 = (Boolean) it;
        m.p.c.j_2.e(activity, "this$0");
        m.p.c.j_2.d(it2, "it");
        // Passes the emitted flag straight to showLoading, so true shows the loading state and
        // false hides it.
        activity.showLoading(it2);
    }

    public OrderDetailLoadingObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
