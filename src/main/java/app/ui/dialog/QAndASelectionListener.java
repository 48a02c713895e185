package app.ui.dialog;

import com.bit.tharapa.ui.dialog.QAndABottomSheet;

import app.model.QAndAItem;
import app.ui.adapter.SelectionHelper;

/**
 * Passes check events to the interface's default onCheck. The sheet is kept alongside it.
 */
public final class QAndASelectionListener implements SelectionHelper.SelectableListener<QAndAItem> {

    public final QAndABottomSheet sheet;

    public QAndASelectionListener(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCheck(QAndAItem item, boolean isChecked) {
        SelectionHelper.SelectableListener.super.onCheck(item, isChecked);
    }
}
