/*
 * Show listener that waits until the held AlertDialog is on screen, then finds its btn_ok and
 * btn_close views and gives both one shared DismissDialogListener2, so either button closes the
 * dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.EcommerceActivity;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public DialogShowListener(AlertDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The lookup runs in onShow because the dialog's content views exist only after it is
        // shown; if either view is missing, requireNonNull throws a NullPointerException.
        View positiveBtn = dialog.findViewById(R.id.btn_ok);
        Objects.requireNonNull(positiveBtn);
        View cancelBtn = dialog.findViewById(R.id.btn_close);
        Objects.requireNonNull(cancelBtn);
        DismissDialogListener2 dismissDialogListener = new DismissDialogListener2(dialog);
        Intrinsics.checkNotNull(cancelBtn);
        cancelBtn.setOnClickListener(dismissDialogListener);
        Intrinsics.checkNotNull(positiveBtn);
        positiveBtn.setOnClickListener(dismissDialogListener);
    }
}
