package app.ui.listeners;

import android.view.View;

import g.b.k.i_2;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final i_2 dialog;

    public DismissDialogListener2(i_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        i_2 dialog = this.dialog;
        dialog.dismiss();
    }
}
