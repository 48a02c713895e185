package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.bit.tharapa.ui.dialog.QAndABottomSheet;
import com.bit.tharapa.ui.dialog.ViewBindingBottomSheet;

import app.model.QAndAItem;
import app.ui.adapter.SelectableAdapter;
import app.ui.adapter.SelectionHelper;

/**
 * Passes check events to the interface's default onCheck. The sheet is kept alongside it.
 * As a click handler it opens the picker from the sheet's host activity.
 */
public final class QAndASelectionListener implements SelectableAdapter.SelectableListener, View.OnClickListener {

    public final QAndABottomSheet sheet;

    public QAndASelectionListener(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCheck(QAndAItem item, boolean isChecked) {
        SelectionHelper.setItemSelected(this, item, isChecked);
    }

    @Override
    public final void onClick(View view) {
        ViewBindingBottomSheet sheet = this.sheet;
        Activity activity = sheet.findActivity();
        // A sheet that is not attached has no activity, and then the click does nothing.
        if (activity != null) {
            com.github.dhaval2404.imagepicker.ImagePicker.Builder picker = new com.github.dhaval2404.imagepicker.ImagePicker.Builder(activity);
            picker.maxCount(1);
            picker.compress(256);
            picker.start();
        }
    }
}
