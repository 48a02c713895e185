package app.ui.listeners;

import android.view.View;

import app.adapter.QAndAAdapter;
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
        // The adapter reads from qAndAActivity's view model, while the sheet is hosted by
        // activity.
        QAndABottomSheet sheet = new QAndABottomSheet(activity, new QAndAAdapter(qAndAActivity.getViewModel()), null);
        sheet.activity = activity;
        sheet.show();
        // Each click builds a new sheet and overwrites the stored reference.
        qAndAActivity.bottomSheet = sheet;
    }
}
