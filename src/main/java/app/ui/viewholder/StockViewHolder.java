/*
 * Row holder used for two lists: order stock rows that show name, quantity and total and forward
 * clicks, and stock detail rows whose in-stock switch updates the detail through a bottom sheet.
 * Which views are looked up depends on the constructor, and bind picks the row kind from the
 * item's type. A switch toggle changes the item, posts a refresh to the sheet's list, and sends an
 * edit request built from the sheet's stock with the matching detail changed.
 */
package app.ui.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bit.tharapa.R;

import java.util.Locale;

import app.databinding.BottomSheetStockDetailBinding;
import app.media.util.TextUtils2;
import app.model.Order;
import app.request.ProductDetail;
import app.model.response.StockDetailsItem;
import app.ui.adapter.ProductPriceAdapter;
import app.ui.dialog.DetailLoadRunnable;
import com.bit.tharapa.ui.dialog.StockDetailBottomSheet;
import app.ui.dialog.StockUpdateCallback;
import app.ui.dialog.StockUpdateObserver;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Order stock row for one StockItem, built with a click listener.
 * Also the row for one stock detail with an in-stock switch, built with a price listener.
 * Toggling it sends a stock update through the bottom sheet given as callback.
 */
public final class StockViewHolder extends BaseViewHolder<Object> {
    public TextView tvName;
    public TextView tvSubName;
    public TextView tvQuantity;
    public TextView tvTotal;

    /**
     * Set only by the detail-row constructor; the switch listener casts it to
     * StockDetailBottomSheet.
     */
    public ProductPriceAdapter.ProductPriceListener callback;

    public TextView nameText;
    public TextView priceText;
    public SwitchMaterial inStockSwitch;

    /**
     * One instance is reused across binds; bindDetail detaches it while restoring the switch, so
     * setting the switch during bind does not fire it.
     */
    public final CompoundButton.OnCheckedChangeListener inStockListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            StockDetailsItem item = (StockDetailsItem) data;
            // The callback must be the bottom sheet, or this cast throws ClassCastException.
            StockDetailBottomSheet sheet = (StockDetailBottomSheet) callback;
            // 1 means in stock and 0 not; the item is changed in place before the request is sent.
            item.setInStock(isChecked ? 1 : 0);
            ((BottomSheetStockDetailBinding) sheet.binding).rvPopup.post(new DetailLoadRunnable(sheet, item));
            app.request.StockItem request = sheet.stock.toEditingRequest();
            // mirror the new stock state into the matching detail of the edit request
            for (ProductDetail stockItem : request.getStockDetail()) {
                // Detail id is matched to item id and the loop stops at the first match; with no
                // match the request keeps the stock's stored state.
                if (stockItem.getDetailId().equals(item.getId())) {
                    stockItem.setInStock(isChecked ? 1 : 0);
                    break;
                }
            }
            // Both the callback and the observer receive the item and the new state; the sheet is
            // the lifecycle owner for the observation.
            sheet.repository.registerStockDetail(request, new StockUpdateCallback(sheet, item, isChecked))
                    .observe(sheet, new StockUpdateObserver(sheet, item, isChecked));
        }
    };

    public StockViewHolder(View view, View.OnClickListener listener) {
        super(view);
        tvName = (TextView) view.findViewById(R.id.tv_stock_name);
        tvSubName = (TextView) view.findViewById(R.id.tv_stock_sub_name);
        tvQuantity = (TextView) view.findViewById(R.id.tv_stock_quantity);
        tvTotal = (TextView) view.findViewById(R.id.tv_stock_total);
        // Order rows hand clicks straight to the given listener; the detail-row views stay null
        // for this constructor.
        view.setOnClickListener(listener);
    }

    public StockViewHolder(View itemView, ProductPriceAdapter.ProductPriceListener callback) {

        super(itemView);

        this.callback = callback;

        // Detail rows leave the order-row text views null, so this holder is bound with detail
        // items.
        nameText = findViewById(R.id.tv_name);
        priceText = findViewById(R.id.tv_price);
        inStockSwitch = findViewById(R.id.switch_in_stock);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    public void bind(Object o) {
        // Stock detail rows bind their own views.
        if (o instanceof StockDetailsItem) {
            bindDetail(o);
            return;
        }
        Order stock = (Order) o;
        tvName.setText(stock.getItemName());
        // The sub name is hidden when it repeats the name ignoring case, e.g. "Rice" and "rice".
        if (stock.getItemName().equalsIgnoreCase(stock.getSubItemName())) {
            tvSubName.setVisibility(8);
        } else {
            tvSubName.setText(stock.getSubItemName());
            tvSubName.setVisibility(0);
        }
        TextView view = tvTotal;
        // Locale.US fixes '.' as the decimal separator, so the ".00" replace below matches, e.g.
        // "10.00 USD" becomes "10 USD" while "10.50 USD" stays.
        Locale locale = Locale.US;
        Object[] args = new Object[2];
        double quantity = stock.getQty();
        double price = stock.getItemPrice();
        // Total is price times quantity, e.g. 2.5 × 4 = 10.0.
        args[0] = price * quantity;
        args[1] = stock.getItemCurrency();
        // whole amounts are shown without decimals
        view.setText(String.format(locale, "%1.2f %2s", args).replace(".00", ""));
        // Quantity shows as e.g. "x 3".
        tvQuantity.setText(String.format(locale, "x %d", Integer.valueOf(stock.getQty())));
    }

    @SuppressLint("DefaultLocale")
    public void bindDetail(Object data) {
        StockDetailsItem item = (StockDetailsItem) data;

        // Detaching first keeps setChecked below from firing the listener and sending a stock
        // update for a recycled row.
        inStockSwitch.setOnCheckedChangeListener(null);
        nameText.setText(item.getDetailName());
        // e.g. 1500.0 → "1500", 12.5 → "12.50". This uses the default locale, and its separator
        // and digits are matched, so with a comma decimal "1500,00" shows "1500" too.
        priceText.setText(TextUtils2.dropZeroFraction(String.format("%.2f", item.getPrice())));
        // Only 1 counts as in stock; any other value leaves the switch off.
        inStockSwitch.setChecked(item.getInStock() == 1);
        inStockSwitch.setOnCheckedChangeListener(inStockListener);
    }
}
