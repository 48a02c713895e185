/*
 * Observer run when a Course save succeeds. It swaps the submit button's icon to a check mark and
 * resets the submit state. It then toasts "created" or "updated", depending on whether an existing
 * course was being edited. After 300 ms it posts a CourseResultRunnable carrying the saved course
 * onto the button.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.databinding.CourseFormBinding;
import app.model.response.Course;
import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.CourseFormActivity;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

public final class CourseSavedObserver implements Observer {

    public final CourseFormActivity activity;

    public CourseSavedObserver(CourseFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        CourseFormActivity activity = this.activity;
        Course course = (Course) o;
        ((CourseFormBinding) activity.binding).btnSubmit.setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_check_black_24dp));
        ((CourseFormBinding) activity.binding).btnSubmit.requestLayout();
        // Runs before the toast and the delayed runnable, so the button is back in its idle state
        // first.
        activity.resetSubmitState();

        // A null activity.course means the form was creating a course; a non-null one means it was
        // editing.
        String msg = activity.course == null
                ? "Created Course Successfully" : "Updated Course Successfully";

        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        ((CourseFormBinding) activity.binding).btnSubmit.postDelayed
                (new CourseResultRunnable(activity, course), 300L);
    }
}
