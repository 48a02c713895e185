/*
 * When the dialog is shown, gives its positive button a corner radius of 20 dp, converted to
 * pixels.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.ui.fragment.CourseListFragment;
import com.google.android.material.button.MaterialButton;

public final class RoundedButtonShowListener
implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public RoundedButtonShowListener(androidx.appcompat.app.AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Dialog buttons exist only once the dialog is shown, which is why this runs in onShow. -1
        // is DialogInterface.BUTTON_POSITIVE, and the button must be a MaterialButton or the cast
        // fails.
        androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
        ((MaterialButton)alertDialog.getButton(-1)).setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));
    }
}
