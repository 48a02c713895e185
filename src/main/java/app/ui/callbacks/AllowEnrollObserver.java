/*
 * Observer that, on every emission of its live data, writes the captured enroll flag into the
 * captured course as 1 for true or 0 for false.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.CourseListFragment;

import app.model.response.Course;

public final class AllowEnrollObserver
implements androidx.lifecycle.Observer {
    public final Course courseItem;
    public final boolean enroll;

    public AllowEnrollObserver(Course course, boolean enroll) {
        this.courseItem = course;
        this.enroll = enroll;
    }

    @Override
    public final void onChanged(Object object) {
        Course course = this.courseItem;
        boolean enroll = this.enroll;
        Course result = (Course)object;
        // The flag comes from construction and not from the emitted value, so every emission
        // writes the same number.
        course.setAllowEnroll(enroll ? 1 : 0);
    }
}
