package app.ui.listeners;

import android.view.View;

import g.b.k.i_2;

import m.p.c.Intrinsics;

/**
 * Dismisses the dialog it was built with. The clicked view is ignored.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final i_2 dialog;

    public DialogDismissListener(i_2 dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View it) {
        i_2 dialog = this.dialog;
        PageNavActivity.Companion companion = PageNavActivity.companion;
        Intrinsics.e(dialog, "$dialog");
        dialog.dismiss();
    }
}
