/*
 * Submits the Q&A sheet's question. When one exists, close, add and add-image are disabled and
 * progress is shown, then a request is built. manageQa sends it with QAndAListener, and
 * QuestionSubmitObserver watches the result for the sheet's lifecycle.
 */
package app.ui.dialog;

import android.view.View;

import app.model.QAndAItem;
import app.request.QAndARequest;
import com.bit.tharapa.ui.dialog.QAndABottomSheet;

public final class QAndASendClickListener implements View.OnClickListener {
    public final QAndABottomSheet sheet;

    public QAndASendClickListener(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        QAndABottomSheet sheet = this.sheet;
        // A null question makes the tap do nothing and leaves every control as it was.
        if (sheet.question != null) {
            sheet.binding.ivClose.setEnabled(false);
            sheet.binding.btnAdd.setEnabled(false);
            sheet.binding.btnAddImage.setEnabled(false);
            sheet.binding.progress.setVisibility(View.VISIBLE);
            QAndARequest request;
            // Without a question picked from the list, the request is built with no related id.
            if (sheet.questionAdapter.getSingleSelected() == null) {
                request = sheet.question.toRequest();
            } else {
                QAndAItem account = sheet.questionAdapter.getSingleSelected();
                // The selected item's id is passed to toRequest.
                request = sheet.question.toRequest(account.id);
            }
            sheet.disposables.manageQa(request, new QAndAListener(sheet)).observe(sheet, new QuestionSubmitObserver(sheet));
        }
    }
}
