package app.ui.callbacks;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
