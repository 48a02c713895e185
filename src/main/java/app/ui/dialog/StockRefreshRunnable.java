/*
 * Replaces the first stock adapter entry whose id matches the held item with that item;
 * StockUpdateCallback posts it to the popup list view's message queue.
 */
package app.ui.dialog;

import app.model.response.StockDetailsItem;
import com.bit.tharapa.ui.dialog.StockDetailBottomSheet;

public final class StockRefreshRunnable implements Runnable {
    public final StockDetailBottomSheet sheet;
    public final StockDetailsItem stock;

    public StockRefreshRunnable(StockDetailBottomSheet sheet, StockDetailsItem stock) {
        this.sheet = sheet;
        this.stock = stock;
    }

    @Override
    public final void run() {
        StockDetailsItem stock = this.stock;
        sheet.stockAdapter.replaceFirstMatch(stock, new StockIdMatcher(stock));
    }
}
