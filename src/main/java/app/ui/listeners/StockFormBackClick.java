/*
 * Click listener that sends every click, whatever the view, to the stock form activity's
 * onBackPressed, the same path as the system back action.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class StockFormBackClick implements View.OnClickListener {
    public final StockFormActivity activity;

    public StockFormBackClick(StockFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
