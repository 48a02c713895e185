/*
 * Switches a QAndABottomSheet between question and answer mode when its type radio changes. It
 * sets the question's type, the input hint, the image button and questions list visibility, and
 * the length counter settings for that mode.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.RadioGroup;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.dialog.QAndABottomSheet;

public final class QAndATypeListener implements RadioGroup.OnCheckedChangeListener {

    public final QAndABottomSheet sheet;

    public QAndATypeListener(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        final QAndABottomSheet sheet = this.sheet;
        // Any id other than the two type radios throws, so the group must contain only those two
        // buttons.
        switch (checkedId) {
            case R.id.rdo_q:
                sheet.question.type = "q";
                sheet.binding.edQuestion.setHint(R.string.question);
                sheet.binding.btnAddImage.setVisibility(View.GONE);
                sheet.binding.rvQuestions.setVisibility(View.VISIBLE);
                // In question mode a selected question's text fills the field, with the cursor at
                // its end, and the field is locked. With none selected, the field keeps its text
                // and its enabled state.
                if (sheet.questionAdapter.getSingleSelected() != null) {
                    sheet.binding.edQuestion.setText(sheet.questionAdapter.getSingleSelected().text);
                    sheet.binding.edQuestion.setSelection(sheet.questionAdapter.getSingleSelected().text.length());
                    sheet.binding.edQuestion.setEnabled(false);
                }
                sheet.lengthCounter.configure(50, 1, 1);
                break;
            case R.id.rdo_a:
                sheet.question.type = "a";
                sheet.binding.edQuestion.setHint(R.string.answer);
                sheet.binding.btnAddImage.setVisibility(View.VISIBLE);
                sheet.binding.rvQuestions.setVisibility(View.GONE);
                // Answer mode always unlocks the field, undoing the lock that question mode may
                // have set.
                sheet.binding.edQuestion.setEnabled(true);
                // The text is cleared only when a question is selected, since question mode filled
                // the field with it; otherwise typed text stays.
                if (sheet.questionAdapter.getSingleSelected() != null) {
                    sheet.binding.edQuestion.setText(null);
                }
                sheet.lengthCounter.configure(600, 5, 10);
                break;
            default:
                throw new IllegalStateException("Unknown QAndA type!");
        }
    }
}
