/*
 * Handles a dialog button click by dismissing the dialog and then finishing the stock form screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bit.tharapa.ui.activity.StockFormActivity;

import java.util.Objects;

public final class StockFormDismissListener implements DialogInterface.OnClickListener {
    public final StockFormActivity activity;
    public StockFormDismissListener(StockFormActivity stockFormActivity) {
        this.activity = stockFormActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StockFormActivity stockFormActivity = this.activity;
        Objects.requireNonNull(stockFormActivity);
        // The dialog is dismissed before finish() so it is not left attached to an activity that
        // is closing.
        dialogInterface.dismiss();
        stockFormActivity.finish();
    }
}
