/*
 * On a dialog button click, dismisses the dialog first and then runs the optional callback, so the
 * callback sees the dialog already closing; a null callback is skipped.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class StockDismissCallbackListener implements DialogInterface.OnClickListener {
    public final Runnable callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Runnable callback = this.callback;
        dialogInterface.dismiss();
        if (callback != null) {
            callback.run();
        }
    }

    public StockDismissCallbackListener(Runnable runnable) {
        this.callback = runnable;
    }
}
