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
        m.p.c.j_2.e(activity, "this$0");
        m.p.c.j_2.e(orderDetails, "$orderDetails");
        Intent intent = new Intent(activity, InvoicePreviewActivity.class);
        // The cart id is taken from one order in the list and applies to the whole invoice.
        Order order = (Order) m.l.c.f(orderDetails);
        String cartId = order.getCartId();
        String paymentType = activity.paymentType;
        // The invoice requires activity.paymentType to be set. If it is still null, this reaches
        // throw null and raises NullPointerException.
        if (paymentType == null) {
            m.p.c.j_2.l("paymentType");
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
