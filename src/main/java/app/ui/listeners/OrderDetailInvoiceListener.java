/*
 * Click handler that opens the invoice preview. It passes the order list, the cart id of its first
 * order and the activity's payment type together as one InvoiceOrders extra under the key orders.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.bit.tharapa.ui.activity.InvoicePreviewActivity;
import com.bit.tharapa.ui.activity.OrderDetailActivity;

import app.model.InvoiceOrders;
import app.model.Order;

import java.util.List;

public final class OrderDetailInvoiceListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final List orderDetails;

    @Override
    public final void onClick(View it) {
        OrderDetailActivity activity = this.activity;
        List orderDetails = this.orderDetails;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderDetails, "$orderDetails");
        Intent intent = new Intent(activity, InvoicePreviewActivity.class);
        // first throws NoSuchElementException on an empty list, so the list must hold at least one
        // order.
        Order order = (Order) kotlin.collections.CollectionsKt.first(orderDetails);
        String cartId = order.getCartId();
        String paymentType = activity.paymentType;
        // paymentType is assigned when payment history arrives; a click before that throws the
        // uninitialized-property exception.
        if (paymentType == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentType");
            throw null;
        }
        intent.putExtra("orders", new InvoiceOrders(cartId, orderDetails, paymentType));

        activity.startActivity(intent);
    }

    public OrderDetailInvoiceListener(OrderDetailActivity activity, List orderDetails) {
        this.activity = activity;
        this.orderDetails = orderDetails;
    }
}
