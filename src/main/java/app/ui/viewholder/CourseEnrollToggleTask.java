/*
 * Sends one course's allow-enroll change through the fragment's repository and observes the result
 * for the fragment view's lifecycle.
 */
package app.ui.viewholder;

import com.bit.tharapa.ui.fragment.CourseListFragment;

import app.model.response.Course;
import app.ui.adapter.CourseAdapter;
import app.ui.callbacks.AllowEnrollCallback;
import app.ui.callbacks.AllowEnrollObserver;

/**
 * Sends the allow-enroll change for a course to the fragment's view model; it runs through the
 * holder's debouncer.
 */
public final class CourseEnrollToggleTask implements Runnable {
    public final CourseViewHolder holder;
    public final Course course;
    public final boolean allow;

    @Override
    public final void run() {
        CourseViewHolder holder = this.holder;
        Course course = this.course;
        boolean allow = this.allow;
        // The fragment is reached through the holder's callback, which must be the
        // CourseListFragment or the cast throws.
        CourseAdapter.CourseListener listener = holder.callback;
        // Read when the task runs, after the debounce delay, so it reflects the row's position at
        // that time.
        int position = holder.getAdapterPosition();
        CourseListFragment fragment = (CourseListFragment) listener;
        // The callback gets the row position and the observer the course with the requested state;
        // observing ends with the fragment's view lifecycle.
        fragment.repository.manageCourse(course.toAllowEnrollRequest(allow), new AllowEnrollCallback(fragment, position))
                .observe(fragment.getViewLifecycleOwner(), new AllowEnrollObserver(course, allow));
    }

    public CourseEnrollToggleTask(CourseViewHolder holder, Course course, boolean allow) {
        this.holder = holder;
        this.course = course;
        this.allow = allow;
    }
}
