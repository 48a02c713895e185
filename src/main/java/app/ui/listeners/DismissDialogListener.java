package app.ui.listeners;

import android.view.View;

import g.b.k.i_2;

/**
 * dismiss dialog
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final i_2 dialog;

    public DismissDialogListener(i_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
