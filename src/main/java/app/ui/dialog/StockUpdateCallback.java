/*
 * Handles a failed stock update. The item's flag is set back to the opposite of the requested
 * state, a refresh of its row is posted on the popup list, and the error message is shown in a
 * long toast.
 */
package app.ui.dialog;

import android.widget.Toast;

import app.model.response.StockDetailsItem;
import app.repository.ApiService;
import com.bit.tharapa.ui.dialog.StockDetailBottomSheet;

public final class StockUpdateCallback implements ApiService.ErrorCallback {
    public final StockDetailBottomSheet sheet;
    public final StockDetailsItem stock;
    public final boolean inStock;

    public StockUpdateCallback(StockDetailBottomSheet sheet, StockDetailsItem stock, boolean inStock) {
        this.sheet = sheet;
        this.stock = stock;
        this.inStock = inStock;
    }

    @Override
    public final void onMessage(String message) {
        StockDetailBottomSheet sheet = this.sheet;
        StockDetailsItem stock = this.stock;
        // Revert the stock state and refresh its row
        stock.setInStock(this.inStock ? 0 : 1);
        sheet.binding.rvPopup.post(new StockRefreshRunnable(sheet, stock));
        Toast.makeText(sheet.context, message, Toast.LENGTH_LONG).show();
    }
}
