/*
 * Runnable that builds an UpdateDialog from the stored context alone and shows it when run.
 */
package app.ui.dialog;

import android.content.Context;

public final class ShowDialogRunnable implements Runnable {
    public final Context context;

    public ShowDialogRunnable(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        new UpdateDialog(context).show();
    }
}
