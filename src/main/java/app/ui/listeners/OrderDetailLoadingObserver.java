/*
 * Observer that passes each loading flag emitted by LiveData to the activity's showLoading.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.OrderDetailActivity;

public final class OrderDetailLoadingObserver implements androidx.lifecycle.Observer {
    public final OrderDetailActivity activity;

    @Override
    public final void onChanged(Object it) {
        OrderDetailActivity activity = this.activity;
        Boolean it2 = (Boolean) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null value fails this check with an exception and never reaches showLoading.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "it");
        activity.showLoading(it2);
    }

    public OrderDetailLoadingObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
