/*
 * Handles checking or unchecking a question item in a single-choice list inside a Q&A bottom
 * sheet. Checking shows the item's text in the question field and disables editing. Unchecking
 * restores the text kept in the sheet's imagePath field and re-enables the field. The adapter's
 * selectedItems map is then updated, and a new pick replaces whatever the map held.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.bit.tharapa.ui.dialog.QAndABottomSheet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.databinding.AddEditQuestionDialogBinding;
import app.model.QAndAItem;
import app.ui.viewholder.SelectableItemHolder;
import app.ui.dialog.QAndASelectionListener;

public final class QuestionSelectListener implements SelectableItemHolder.SelectableItemListener {
    public final SelectableAdapter owner;

    public QuestionSelectListener(SelectableAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheck(QAndAItem value, boolean checked) {
        QAndABottomSheet sheet = ((QAndASelectionListener) owner.listener).sheet;
        // After unchecking, Add stays enabled only if imagePath holds some text.
        sheet.binding.btnAdd.setEnabled(checked || !TextUtils.isEmpty(sheet.imagePath));
        if (checked) {
            // Only when getSingleSelected() returns null is the current question text saved into
            // imagePath, so switching between checked items keeps the text from before the first
            // pick.
            if (owner.getSingleSelected() == null) {
                sheet.imagePath = sheet.question.text;
            }
            sheet.binding.edQuestion.setText(app.util.ViewUtils.displayText(value.text));
        } else {
            String text = sheet.question.text = sheet.imagePath;
            sheet.binding.edQuestion.setText(app.util.ViewUtils.displayText(text));
            // Puts the cursor at the end of the restored text; if that index is out of range, the
            // error is recorded and the cursor goes one place back.
            try {
                sheet.binding.edQuestion.setSelection(sheet.question.text.length());
            } catch (IndexOutOfBoundsException e2) {
                FirebaseCrashlytics.getInstance().recordException(e2);
                sheet.binding.edQuestion.setSelection(sheet.question.text.length() - 1);
            }
        }
        sheet.binding.edQuestion.setEnabled(!checked);
        // If the field still has focus, the keyboard is hidden and the focus is cleared.
        if (sheet.binding.edQuestion.hasFocus()) {
            app.util.ViewUtils.hideKeyboard(sheet.findActivity(), sheet.binding.edQuestion);
            sheet.binding.edQuestion.clearFocus();
        }
        // An id not yet in the map becomes its only entry and all rows redraw; an id already
        // present is removed, without a redraw.
        if (owner.selectedItems.get(value.getId().longValue()) == null) {
            owner.selectedItems.clear();
            owner.selectedItems.put(value.getId(), value);
            owner.notifyDataSetChanged();
            return;
        }
        owner.selectedItems.remove(value.getId());
    }
}
