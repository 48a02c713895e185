package app.ui.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bit.tharapa.R;
import app.databinding.BottomSheetStockDetailBinding;
import app.request.ProductDetail;
import app.request.StockItem;
import app.model.response.StockDetailsItem;
import app.ui.adapter.ProductPriceAdapter;
import app.ui.dialog.DetailLoadRunnable;
import com.bit.tharapa.ui.dialog.StockDetailBottomSheet;
import app.ui.dialog.StockUpdateCallback;
import app.ui.dialog.StockUpdateObserver;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Row for one stock detail with an in-stock switch. Toggling it sends a stock update through the
 * bottom sheet given as callback.
 */
public class StockViewHolder extends BaseViewHolder {

    public final ProductPriceAdapter.ProductPriceListener callback;

    public final TextView nameText;
    public final TextView priceText;
    public final SwitchMaterial inStockSwitch;

    /**
     * Casts callback to StockDetailBottomSheet, so any other ProductPriceListener throws
     * ClassCastException on the first toggle.
     */
    public final CompoundButton.OnCheckedChangeListener inStockListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            StockDetailsItem item = (StockDetailsItem) data;
            StockDetailBottomSheet sheet = (StockDetailBottomSheet) callback;
            // The local item is updated and reposted first, so the new state shows before the
            // update call answers.
            item.setInStock(isChecked ? 1 : 0);
            ((BottomSheetStockDetailBinding) sheet.binding).rvPopup.post(new DetailLoadRunnable(sheet, item));
            ProductDetail request = sheet.product.toEditingRequest();
            // mirror the new stock state into the matching detail of the edit request
            for (StockItem stockItem : request.getStockDetail()) {
                // The first detail with a matching id wins. With no match the request goes out
                // with no stock change.
                if (stockItem.getDetailId().equals(item.getId())) {
                    stockItem.setInStock(isChecked ? 1 : 0);
                    break;
                }
            }
            // Callback and observer both get the item and the new state to act on the result.
            sheet.viewModel.registerStockDetail(request, new StockUpdateCallback(sheet, item, isChecked))
                    .observe(sheet, new StockUpdateObserver(sheet, item, isChecked));
        }
    };

    public StockViewHolder(View itemView, ProductPriceAdapter.ProductPriceListener callback) {

        super(itemView);

        this.callback = callback;

        nameText = findViewById2(R.id.tv_name);
        priceText = findViewById2(R.id.tv_price);
        inStockSwitch = findViewById2(R.id.switch_in_stock);
        ProgressBar progressBar = findViewById2(R.id.progress_bar);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void bind(Object data) {
        StockDetailsItem item = (StockDetailsItem) data;

        // Detached before setChecked so binding a recycled row does not send a stock update.
        inStockSwitch.setOnCheckedChangeListener(null);
        nameText.setText(item.getDetailName());
        // e.g. 1500.0 → "1500", 12.5 → "12.50". This uses the default locale, so with a comma
        // decimal "1500,00" stays unchanged.
        priceText.setText(String.format("%.2f", item.getPrice()).replace(".00", ""));
        inStockSwitch.setChecked(item.getInStock() == 1);
        inStockSwitch.setOnCheckedChangeListener(inStockListener);
    }
}
