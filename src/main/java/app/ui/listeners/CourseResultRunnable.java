/*
 * Runnable that closes a CourseFormActivity with a success result that carries the held Course
 * under the extra key extra.course.
 */
package app.ui.listeners;

import android.content.Intent;

import app.model.response.Course;

import com.bit.tharapa.ui.activity.CourseFormActivity;

import java.util.Objects;

public final class CourseResultRunnable implements Runnable {

    public final CourseFormActivity activity;
    public final Course course;

    public CourseResultRunnable(CourseFormActivity activity, Course course) {
        this.activity = activity;
        this.course = course;
    }

    @Override
    public final void run() {
        CourseFormActivity activity = this.activity;
        Course course = this.course;
        Objects.requireNonNull(activity);
        // -1 is Activity.RESULT_OK; the result must be set before finish for the caller to receive
        // it.
        activity.setResult(-1, new Intent().putExtra("extra.course", course));
        activity.finish();
    }
}
