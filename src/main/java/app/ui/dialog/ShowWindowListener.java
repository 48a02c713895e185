/*
 * Show listener installed on ViewBindingBottomSheet that stretches the dialog window to match its
 * parent in both directions. It then forwards the show event to the sheet's own onShowListener if
 * one is set.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.bit.tharapa.ui.dialog.ViewBindingBottomSheet;

public final class ShowWindowListener implements DialogInterface.OnShowListener {
    public final ViewBindingBottomSheet sheet;

    public ShowWindowListener(ViewBindingBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (sheet.getWindow() != null) {
            sheet.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }

        // The resize happens first, so the forwarded listener already sees the full-size window.
        DialogInterface.OnShowListener onShowListener = sheet.onShowListener;
        if (onShowListener != null) {
            onShowListener.onShow(dialog);
        }
    }
}
