/*
 * On a dialog button click, removes the stock image at a fixed position from the adapter and from
 * the activity's image list, then refreshes the image controls.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bit.tharapa.ui.activity.CourseFormActivity;

public final class CourseDeleteDialogListener implements DialogInterface.OnClickListener {
    public final CourseFormActivity activity;
    public final int position;
    public CourseDeleteDialogListener(CourseFormActivity courseFormActivity, int position) {
        this.activity = courseFormActivity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CourseFormActivity courseFormActivity = this.activity;
        int position = this.position;
        // The adapter and the list are changed at the same index so they stay aligned. The
        // position is fixed when the listener is built, so it must still be valid when the click
        // happens.
        courseFormActivity.stockImageAdapter.removeAt(position);
        courseFormActivity.stockImages.remove(position);
        courseFormActivity.updateImageControls();
    }
}
