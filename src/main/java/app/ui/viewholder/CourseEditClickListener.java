/*
 * Click handler for a course row's edit control; each click is wrapped in a new CourseEditTask,
 * which opens the course form once the holder's throttle lets it run.
 */
package app.ui.viewholder;

import android.view.View;

import app.ui.adapter.CourseAdapter;

public final class CourseEditClickListener implements View.OnClickListener {
    public final CourseViewHolder holder;
    public final CourseAdapter.CourseListener listener;

    @Override
    public final void onClick(View view) {
        CourseViewHolder holder = this.holder;
        CourseAdapter.CourseListener listener = this.listener;
        // Editing goes through the holder's throttle, which receives a new CourseEditTask on each
        // click.
        holder.slideAnimation.runThrottled(new CourseEditTask(holder, listener));
    }

    public CourseEditClickListener(CourseViewHolder holder, CourseAdapter.CourseListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
