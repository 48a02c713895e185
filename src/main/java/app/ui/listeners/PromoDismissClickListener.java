/*
 * Shared stateless dialog button listener that dismisses the dialog whose button was pressed,
 * whichever button it was.
 */
package app.ui.listeners;

import android.content.DialogInterface;


import kotlin.jvm.internal.Intrinsics;

public final class PromoDismissClickListener implements DialogInterface.OnClickListener {

    public static final PromoDismissClickListener INSTANCE = new PromoDismissClickListener();

    @Override
    public final void onClick(DialogInterface confirm, int which) {
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        confirm.dismiss();
    }
}
