/*
 * Click listener that dismisses the held AlertDialog whatever view was clicked, so one instance
 * can serve several buttons of the same dialog.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View it) {
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
