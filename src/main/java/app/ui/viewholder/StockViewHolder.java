package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bit.tharapa.R;

import java.util.Locale;

import app.model.StockItem;

public final class StockViewHolder extends BaseViewHolder {
    public final TextView tvName;
    public final TextView tvSubName;
    public final TextView tvQuantity;
    public final TextView tvTotal;

    public StockViewHolder(View view, View.OnClickListener listener) {
        super(view);
        tvName = (TextView) view.findViewById(R.id.tv_stock_name);
        tvSubName = (TextView) view.findViewById(R.id.tv_stock_sub_name);
        tvQuantity = (TextView) view.findViewById(R.id.tv_stock_quantity);
        tvTotal = (TextView) view.findViewById(R.id.tv_stock_total);
        view.setOnClickListener(listener);
    }

    @Override
    public void bind(Object o) {
        StockItem stock = (StockItem) o;
        tvName.setText(stock.getItemName());
        // The sub name is hidden when it equals the name ignoring case.
        if (stock.getItemName().equalsIgnoreCase(stock.getSubItemName())) {
            tvSubName.setVisibility(8);
        } else {
            tvSubName.setText(stock.getSubItemName());
            tvSubName.setVisibility(0);
        }
        TextView view = tvTotal;
        Locale locale = Locale.US;
        Object[] args = new Object[2];
        double quantity = stock.getQty();
        double price = stock.getItemPrice();
        // Total is price times quantity, e.g. 2.5 × 4 = 10.0, formatted as "10.00 USD" and shown
        // as "10 USD"; 12.50 stays. Locale.US keeps the dot that the replace looks for.
        args[0] = price * quantity;
        args[1] = stock.getItemCurrency();
        // whole amounts are shown without decimals
        view.setText(String.format(locale, "%1.2f %2s", args).replace(".00", ""));
        tvQuantity.setText(String.format(locale, "x %d", Integer.valueOf(stock.getQty())));
    }
}
