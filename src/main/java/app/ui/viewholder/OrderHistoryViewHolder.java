package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bit.tharapa.R;

import app.media.util.TextUtils2;
import app.model.Order;
import app.model.OrderStatus;

/**
 * Order history row: date, item, quantity, price and the order's status in its colour.
 */
public final class OrderHistoryViewHolder extends BaseViewHolder {
    public final TextView tvOrderDate;
    public final TextView tvItemName;
    public final TextView tvQty;
    public final TextView tvPrice;
    public final TextView tvOrderStatus;

    public OrderHistoryViewHolder(View view) {
        super(view);
        tvOrderDate = view.findViewById(R.id.tvOrderDate);
        tvItemName = view.findViewById(R.id.tvItemName);
        tvQty = view.findViewById(R.id.tvQty);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvOrderStatus = view.findViewById(R.id.tvOrderStatus);
    }

    @Override
    public void bind(Object o) {
        Order order = (Order) o;
        tvOrderDate.setText(order.getFormattedOrderAt());
        tvItemName.setText(order.getItemName());
        tvQty.setText(String.format("x %d", order.getQty()));
        // A zero fraction is dropped: 12.00 USD shows "12 USD", 12.50 USD stays. The default
        // locale's separator and digits are matched, so "12,00 USD" shows "12 USD" too.
        tvPrice.setText(TextUtils2.dropZeroFraction(String.format("%1.2f %2s", order.getItemPrice(), order.getItemCurrency())));
        tvOrderStatus.setText(TextUtils2.capitalize(order.getStatus()));
        tvOrderStatus.setTextColor(OrderStatus.getColor(itemView.getContext(), order.getStatus()));
    }
}
