/*
 * Runnable that puts an updated StockDetailsItem into the sheet's stock adapter by handing
 * replaceFirstMatch the item together with a StockIdFilter built from that same item.
 */
package app.ui.dialog;

import com.bit.tharapa.ui.dialog.StockDetailBottomSheet;

import app.model.response.StockDetailsItem;

public final class DetailLoadRunnable implements Runnable {
    public final StockDetailBottomSheet sheet; // Reference to host

    public final StockDetailsItem item;

    public DetailLoadRunnable(StockDetailBottomSheet stockDetailBottomSheet, StockDetailsItem stockDetailsItem) {
        this.sheet = stockDetailBottomSheet;
        this.item = stockDetailsItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StockDetailBottomSheet stockDetailBottomSheet = this.sheet;
        StockDetailsItem stockDetailsItem = this.item;
        // Which entry counts as a match is decided by StockIdFilter; the adapter's
        // replaceFirstMatch does the lookup.
        stockDetailBottomSheet.stockAdapter.replaceFirstMatch(stockDetailsItem, new StockIdFilter(stockDetailsItem));
    }
}
