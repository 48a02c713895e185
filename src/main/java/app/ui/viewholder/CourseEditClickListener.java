package app.ui.viewholder;

import android.view.View;

import app.ui.adapter.CourseAdapter;

public final class CourseEditClickListener implements View.OnClickListener {
    public final CourseViewHolder holder;
    public final CourseAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        CourseViewHolder holder = this.holder;
        CourseAdapter.Listener listener = this.listener;
        // Editing goes through the holder's editGuard, which receives a new CourseEditTask on each
        // click.
        holder.editGuard.execute(new CourseEditTask(holder, listener));
    }

    public CourseEditClickListener(CourseViewHolder holder, CourseAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
