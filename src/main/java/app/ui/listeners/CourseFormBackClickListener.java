/*
 * Click listener that routes a tap on its view to CourseFormActivity.onBackPressed, so the control
 * behaves exactly like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.CourseFormActivity;

public final class CourseFormBackClickListener implements View.OnClickListener {
    public final CourseFormActivity activity;

    public CourseFormBackClickListener(CourseFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
