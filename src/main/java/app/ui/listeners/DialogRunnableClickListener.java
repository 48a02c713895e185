/*
 * Adapts a Runnable into a dialog click listener and runs it on any button click, whichever button
 * was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogRunnableClickListener implements DialogInterface.OnClickListener {
    public final Runnable runnable;
    public DialogRunnableClickListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Runnable runnable = this.runnable;
        // A null runnable fails here with a clear message rather than inside run.
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        runnable.run();
    }
}
