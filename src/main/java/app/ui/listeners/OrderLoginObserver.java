/*
 * When login ids are emitted for an order, sends the user to the login screen with the order,
 * page, Facebook page and cart ids as extras, then clears the order screen's task.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.ui.activity.LoginActivity;
import com.bit.tharapa.ui.activity.OrderDetailActivity;

import app.viewmodel.LoginIds;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderLoginObserver implements Observer {

    public final OrderDetailActivity owner;

    public OrderLoginObserver(OrderDetailActivity orderDetailActivity) {
        this.owner = orderDetailActivity;
    }

    @Override
    public final void onChanged(Object loginIds) {
        OrderDetailActivity owner = this.owner;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        String orderId = ((LoginIds) loginIds).orderId;
        String pageId = ((LoginIds) loginIds).pageId;
        String fbPageId = ((LoginIds) loginIds).fbPageId;
        String cartId = ((LoginIds) loginIds).cartId;

        Intent intent = new Intent(owner, LoginActivity.class)
                .putExtra("order_id", orderId)
                .putExtra("page_id", pageId)
                .putExtra("fb_page_id", fbPageId)
                .putExtra("cart_id", cartId);

        owner.startActivity(intent);
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so pressing back on the login screen does not return to the order screen.
        owner.finishAffinity();
    }
}
