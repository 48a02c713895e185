package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bit.tharapa.R;

import app.model.response.OrdersItem;

/**
 * Bill line of a delivery: item, quantity, unit price and the line total.
 */
public final class PriceViewHolder extends BaseViewHolder {
    public final TextView tvItemName;
    public final TextView tvQty;
    public final TextView tvPrice;
    public final TextView tvTotal;

    public PriceViewHolder(View view) {
        super(view);
        tvItemName = view.findViewById(R.id.tvItemName);
        tvQty = view.findViewById(R.id.tvQty);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvTotal = view.findViewById(R.id.tvTotal);
    }

    @Override
    public void bind(Object o) {
        OrdersItem item = (OrdersItem) o;
        tvItemName.setText(item.getItemName());
        tvQty.setText(String.format("x %d", item.getQty()));
        // Grouped by the default locale, e.g. 1500 × 3 shows "1,500" and "4,500".
        tvPrice.setText(String.format("%,d", item.getItemPrice()));
        tvTotal.setText(String.format("%,d", item.getItemPrice() * item.getQty()));
    }
}
