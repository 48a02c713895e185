/*
 * Receives the saved QAndA for a QAndABottomSheet. It merges that result into the sheet's question
 * along with the parent question, reports it to the sheet's listener with the checked index, and
 * then dismisses the sheet.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.dialog.QAndABottomSheet;

import app.model.QAndA;
import app.model.QAndAItem;

public final class QuestionSubmitObserver implements Observer {

    public final QAndABottomSheet sheet;

    public QuestionSubmitObserver(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onChanged(Object o) {
        final QAndABottomSheet sheet = this.sheet;
        final QAndA qAndA = (QAndA) o;
        final QAndAItem question = sheet.question;

        // A question that already has an id goes to onQuestionRemoved; a new one with a null id
        // goes to onQuestionSaved.
        if (question.id != null) {
            sheet.listener.onQuestionRemoved(question.update(qAndA,
                    sheet.parentQuestion), sheet.checkedIndex);

        } else {
            sheet.listener.onQuestionSaved(question.update(qAndA, sheet.parentQuestion), sheet.checkedIndex);
        }
        sheet.dismiss();
    }
}
