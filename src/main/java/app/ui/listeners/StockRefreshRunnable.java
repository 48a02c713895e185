/*
 * Runnable that opens the sub-item dialog of a StockFormActivity with a null item and position -1.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class StockRefreshRunnable implements Runnable {

    public final StockFormActivity activity;

    public StockRefreshRunnable(StockFormActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void run() {
        this.activity.showSubItemDialog(null, -1);
    }
}
