/*
 * Opens a Q&A bottom sheet for a new root item, sets the activity as its listener and stores the
 * sheet on qAndAActivity so later code can reach it.
 */
package app.ui.listeners;

import android.view.View;

import app.model.QAndAItem;
import com.bit.tharapa.ui.activity.QAndAActivity;
import com.bit.tharapa.ui.dialog.QAndABottomSheet;

public final class QAndASheetClickListener implements View.OnClickListener {
    public final QAndAActivity qAndAActivity;
    public final QAndAActivity activity;

    public QAndASheetClickListener(QAndAActivity qAndAActivity, QAndAActivity activity) {
        this.qAndAActivity = qAndAActivity;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The new root item takes qAndAActivity's page id, while the sheet is hosted by
        // activity.
        QAndABottomSheet sheet = new QAndABottomSheet(activity, new QAndAItem(qAndAActivity.getPageId()), null);
        sheet.listener = activity;
        sheet.show();
        // The sheet is stored only after show() has been called.
        qAndAActivity.bottomSheet = sheet;
    }
}
