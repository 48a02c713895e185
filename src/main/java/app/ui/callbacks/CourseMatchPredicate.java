/*
 * Predicate that matches any course whose id equals the captured course's id.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.CourseListFragment;

import app.model.response.Course;
import app.media.predicate.Predicate;

public final class CourseMatchPredicate
implements Predicate {
    public final Course course;

    public CourseMatchPredicate(Course course) {
        this.course = course;
    }

    @Override
    public final boolean matches(Object object) {
        Course course = this.course;
        Course candidate = (Course)object;
        // Only ids are compared, so a different object with the same id matches; a non-Course
        // argument throws ClassCastException.
        return candidate.getId() == course.getId();
    }
}
