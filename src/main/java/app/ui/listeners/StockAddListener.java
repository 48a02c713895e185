/*
 * Click handler that hands a StockRefreshRunnable to the stock form's throttle rather than running
 * it directly, so the throttle decides when taps take effect.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class StockAddListener implements View.OnClickListener {
    public final StockFormActivity activity;

    public StockAddListener(StockFormActivity stockFormActivity) {
        this.activity = stockFormActivity;
    }

    @Override
    public final void onClick(View view) {
        StockFormActivity stockFormActivity = this.activity;
        stockFormActivity.throttle.runThrottled(new StockRefreshRunnable(stockFormActivity));
    }
}
