package app.ui.listeners;

import android.view.View;

import g.b.k.i_2;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final i_2 dialog;

    public DialogDismissClickListener(i_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses the dialog whichever view was clicked.
        dialog.dismiss();
    }
}
