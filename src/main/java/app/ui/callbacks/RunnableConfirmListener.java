/*
 * Dialog click listener that closes the dialog and then runs the action given at construction. The
 * button index is ignored, so any button it is set on runs the action.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

public final class RunnableConfirmListener
implements DialogInterface.OnClickListener {
    public final Runnable onConfirm;

    public RunnableConfirmListener(Runnable runnable) {
        this.onConfirm = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Runnable runnable = this.onConfirm;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "confirm");
        // Dismissed before the action so the dialog closes even when the runnable is null and
        // nothing else happens.
        dialogInterface.dismiss();
        if (runnable != null) {
            runnable.run();
        }
    }
}
