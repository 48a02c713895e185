/*
 * Runnable that opens the soft keyboard on the sheet's question field, using the activity the
 * sheet finds.
 */
package app.ui.dialog;

import com.bit.tharapa.ui.dialog.QAndABottomSheet;

public final class QuestionFocusTask implements Runnable {

    public final QAndABottomSheet sheet;

    public QuestionFocusTask(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        final QAndABottomSheet sheet = this.sheet;

        app.util.ViewUtils.showKeyboard(sheet.findActivity(), sheet.binding.edQuestion, false);
    }
}
