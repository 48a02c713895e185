package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.ui.fragment.CourseListFragment;
import com.google.android.material.button.MaterialButton;

public final class RoundedButtonShowListener
implements DialogInterface.OnShowListener {
    public final g.b.k.i_2 dialog;

    public RoundedButtonShowListener(g.b.k.i_2 alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        g.b.k.i_2 alertDialog = this.dialog;
        int defaultFlags = CourseListFragment.DEFAULT_FLAGS;
        ((MaterialButton)alertDialog.n(-1)).setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));
    }
}
