/*
 * Dismisses the Q&A sheet on tap; the clicked view is not used.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.dialog.QAndABottomSheet;

public final class QAndADismissClickListener implements View.OnClickListener {
    public final QAndABottomSheet sheet;

    public QAndADismissClickListener(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
