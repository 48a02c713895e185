package app.ui.callbacks;

import android.content.DialogInterface;

import com.google.android.material.button.MaterialButton;

public final class StockDialogShowListener implements DialogInterface.OnShowListener {
    public final g.b.k.i_2 dialog;

    /**
     * The button is cast to MaterialButton, so the dialog must use one there or the cast throws.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ((MaterialButton) this.dialog.n(-1)).setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));
    }

    public StockDialogShowListener(g.b.k.i_2 dialog) {
        this.dialog = dialog;
    }
}
