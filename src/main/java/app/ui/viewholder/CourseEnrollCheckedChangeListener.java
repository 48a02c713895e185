package app.ui.viewholder;

import android.widget.CompoundButton;

import app.model.response.Course;

public final class CourseEnrollCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseViewHolder holder;
    public final Course course;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CourseViewHolder holder = this.holder;
        Course course = this.course;
        // Each toggle goes through the holder's debouncer with the new checked state and the
        // course captured when this listener was attached.
        holder.fadeInAnimation.postDebounced(new CourseEnrollToggleTask(holder, course, isChecked));
    }

    public CourseEnrollCheckedChangeListener(CourseViewHolder holder, Course course) {
        this.holder = holder;
        this.course = course;
    }
}
