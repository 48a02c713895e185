/*
 * Dismisses the dialog that owns the clicked button. It holds no state, so the single INSTANCE can
 * be shared.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.ui.fragment.StockListFragment;

public final class StockAlertOkListener implements DialogInterface.OnClickListener {
    public static final StockAlertOkListener INSTANCE = new StockAlertOkListener();

    public StockAlertOkListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
