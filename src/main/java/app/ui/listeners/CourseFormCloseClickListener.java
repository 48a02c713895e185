/*
 * Dialog button handler that dismisses the dialog and then finishes CourseFormActivity. It does
 * this whatever button index it receives.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bit.tharapa.ui.activity.CourseFormActivity;

import java.util.Objects;

public final class CourseFormCloseClickListener
        implements DialogInterface.OnClickListener {

    public final CourseFormActivity activity;

    public CourseFormCloseClickListener(CourseFormActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(DialogInterface dialogInterface, int which) {
        CourseFormActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The dialog is dismissed before finish() so it is not left attached to a finishing
        // activity.
        dialogInterface.dismiss();
        activity.finish();
    }
}
