/*
 * Expandable card for a sale order. The first Order in its list fills the header (customer, phone,
 * status, date, payment and client), and a nested OrderStockAdapter lists every order. Taps on the
 * row and on nested items go to OrderDetailClickListener, the payslip text to
 * PayslipClickListener, and the arrow to ExpandClickListener, each built with this holder. The
 * inherited `expanded` flag drives the expand or collapse helpers at bind and also fixes the final
 * list height and arrow rotation. A sale order with an empty list binds nothing.
 */
package app.ui.viewholder;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.model.Order;
import app.model.OrderStatus;
import app.model.SaleOrder;
import app.media.util.TextUtils2;
import app.ui.adapter.OrderStockAdapter;
import app.ui.adapter.OrderListAdapter;

public final class SaleOrderViewHolder extends ExpandableViewHolder {

    public final TextView clientView;
    public final TextView orderDateView;
    public final TextView paymentNameView;
    public final TextView paymentTypeView;
    public final TextView customerNameView;
    public final TextView customerPhoneView;
    public final TextView payslipButton;
    public final TextView statusView;
    public final RecyclerView itemsView;
    public final TextView paymentLabelView;
    public final ImageView expandButton;
    /**
     * Created once per holder and refilled with the whole order list on every bind.
     */
    public final OrderStockAdapter itemsAdapter;

    public SaleOrderViewHolder(@NonNull View itemView, final OrderListAdapter.Listener listener) {
        super(itemView);

        clientView = itemView.findViewById(R.id.tvClient);
        paymentNameView = itemView.findViewById(R.id.tvPaymentName);
        paymentTypeView = itemView.findViewById(R.id.tvPaymentType);
        orderDateView = itemView.findViewById(R.id.tv_order_date);

        customerNameView = itemView.findViewById(R.id.tvCustomerName);
        customerPhoneView = itemView.findViewById(R.id.tvCustomerPhone);
        statusView = itemView.findViewById(R.id.tvOrderStatus);
        payslipButton = itemView.findViewById(R.id.tvPayslip);
        itemsView = itemView.findViewById(R.id.rv_items);
        paymentLabelView = itemView.findViewById(R.id.tvPaymentLabel);
        expandButton = itemView.findViewById(R.id.iv_expand);

        itemsAdapter = new OrderStockAdapter(new OrderDetailClickListener(this, listener));

        itemsView.setAdapter(itemsAdapter);
        expandButton.setOnClickListener(new ExpandClickListener(this));

        itemView.setOnClickListener(new OrderDetailClickListener(this, listener));

        payslipButton.setOnClickListener(new PayslipClickListener(this, listener));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void bind(Object data) {
        SaleOrder o = (SaleOrder) data;
        // With an empty orderList no view is touched, so a reused card keeps the previous order's
        // text and visibility.
        if (!o.orderList.isEmpty()) {
            Order order = o.orderList.get(0);
            // The inherited arrow and expand helpers run first. When there is more than one order,
            // the layout params set at the end of bind decide the final height.
            rotateArrow(expandButton);
            if (expanded) {
                collapse(itemsView, 56);
            } else {
                expand(itemsView);
            }
            // The payslip link shows only when the image list is non-null and non-empty.
            payslipButton.setVisibility(order.getPayslipImages() == null ||
                    order.getPayslipImages().isEmpty() ? View.GONE : View.VISIBLE);

            customerNameView.setText(order.getName());

            customerPhoneView.setText(TextUtils2.formatPhoneNumber(order.getPhone()));
            statusView.setText(TextUtils2.capitalize(order.getStatus()));
            orderDateView.setText(order.getFormattedOrderAt());

            paymentNameView.setText(TextUtils2.capitalize(order.getPaymentName()));

            paymentLabelView.setText(itemView.getContext().getString(R.string.payment_label));

            // A null payment type shows the localized COD label in the default text colour. Any
            // other type is coloured by OrderStatus.getColor for that type.
            if (order.getPaymentType() != null) {
                String paymentType = TextUtils2.capitalize(order.getPaymentType());
                paymentTypeView.setText(paymentType);
                paymentTypeView.setTextColor(OrderStatus.getColor(itemView.getContext(), order.getPaymentType()));
            } else {
                String paymentType = TextUtils2.capitalize(itemView.getContext().getString(R.string.payment_cod));
                paymentTypeView.setText(paymentType);
                paymentTypeView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.txt_color));
            }

            clientView.setText(TextUtils2.capitalize(order.getClient()));
            // The status background must be a GradientDrawable or this cast throws. mutate() gives
            // this view its own drawable state, so recolouring does not change other views that
            // share the same background.
            GradientDrawable d = (GradientDrawable) statusView.getBackground();
            d.mutate();
            d.setColor(OrderStatus.getColor(itemView.getContext(), order.getStatus()));

            itemsAdapter.setItems(o.orderList);

            // With more than one order the arrow shows. When expanded, the list wraps its content
            // and the arrow sits at 180; when collapsed, the list is 52 dp tall and the arrow sits
            // at 0. With a single order the arrow is hidden and the list height is left as it was.
            if (o.orderList.size() > 1) {
                expandButton.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = itemsView.getLayoutParams();
                if (expanded) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    expandButton.setRotation(180);
                } else {
                    params.height = app.util.ViewUtils.convertDpToPixel(52);
                    expandButton.setRotation(0);
                }
                itemsView.setLayoutParams(params);
            } else {
                expandButton.setVisibility(View.GONE);
            }
        }
    }
}
