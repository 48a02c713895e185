/*
 * Runs the optional callback when the dialog is cancelled, for example by a back press or an
 * outside touch; with a null callback, cancelling does nothing more.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class StockCancelListener implements DialogInterface.OnCancelListener {
    public final Runnable callback;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Runnable callback = this.callback;
        if (callback != null) {
            callback.run();
        }
    }

    public StockCancelListener(Runnable callback) {
        this.callback = callback;
    }
}
