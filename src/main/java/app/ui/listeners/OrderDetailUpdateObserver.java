/*
 * Reacts to an order update result. It shows the result's message as a short toast after MDetect
 * conversion and replaces the adapter's items with the updated list. When the activity holds
 * orders, it posts an OrderDetailFinishTask to run half a second later.
 */
package app.ui.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.bit.tharapa.ui.activity.OrderDetailActivity;

import app.model.OrderDetail;

import me.myatminsoe.mdetect.MDetect;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailUpdateObserver implements androidx.lifecycle.Observer {
    public final OrderDetailActivity activity;

    public OrderDetailUpdateObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        OrderDetailActivity activity = this.activity;
        // orderDetail is read without a check, so a null emission throws NullPointerException at
        // the toast line.
        OrderDetail orderDetail = (OrderDetail) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Toast.makeText(activity, MDetect.getText(orderDetail.getMessage()), Toast.LENGTH_SHORT).show();
        activity.orderAdapter.setItems((java.util.List) orderDetail.getUpdated());
        // With orders null no task is scheduled; otherwise the task runs 500 ms later on the
        // activity's handler.
        if (activity.orders != null) {
            Handler handler = activity.getHandler();
            Runnable task = new OrderDetailFinishTask(activity, orderDetail);
            handler.postDelayed(task, 500L);
        }
    }
}
