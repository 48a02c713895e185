/*
 * Handles a successful stock update. It marks the sheet's stock as changed and writes the
 * requested state into the matching entry of the sheet's stock details list; the emitted value is
 * never read.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import app.model.response.StockDetailsItem;
import com.bit.tharapa.ui.dialog.StockDetailBottomSheet;

public final class StockUpdateObserver implements Observer {
    public final StockDetailBottomSheet sheet;
    public final StockDetailsItem stock;
    public final boolean inStock;

    public StockUpdateObserver(StockDetailBottomSheet sheet, StockDetailsItem stock, boolean inStock) {
        this.sheet = sheet;
        this.stock = stock;
        this.inStock = inStock;
    }

    @Override
    public final void onChanged(Object obj) {
        StockDetailBottomSheet sheet = this.sheet;
        StockDetailsItem stock = this.stock;
        // The boolean maps to 1 for true and 0 for false.
        int inStock = this.inStock ? 1 : 0;
        sheet.stockChanged = true;
        for (StockDetailsItem item : sheet.stock.getStockDetails()) {
            if (item.getId().equals(stock.getId())) {
                item.setInStock(inStock);
                // Only the first entry with a matching id is updated.
                break;
            }
        }
    }
}
