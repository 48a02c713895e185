/*
 * Opens the course form for the course bound to a holder, passing the selected page id and the
 * course as extras, starting it for a result and replacing the default transition with a slide-up.
 */
package app.ui.viewholder;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.CourseFormActivity;
import com.bit.tharapa.ui.fragment.CourseListFragment;

import app.model.response.Course;
import app.ui.listeners.PageNavActivity;
import app.ui.adapter.CourseAdapter;

public final class CourseEditTask implements Runnable {
    public final CourseViewHolder holder;
    public final CourseAdapter.CourseListener listener;

    @Override
    public final void run() {
        CourseViewHolder holder = this.holder;
        CourseAdapter.CourseListener listener = this.listener;
        holder.getAdapterPosition();
        Course course = (Course) holder.data;
        // The listener must be the CourseListFragment; the cast throws otherwise.
        Fragment fragment = (CourseListFragment) listener;
        // The hosting activity must be a PageNavActivity, or this cast throws.
        long pageId = ((PageNavActivity) fragment.requireActivity()).selectedPageId;
        Intent intent = new Intent(fragment.getContext(), CourseFormActivity.class);
        intent.putExtra("EXTRA_FB_PAGE_ID", pageId);
        intent.putExtra("extra.course", course);
        // Request code 3 tags this edit when the result comes back to the fragment.
        fragment.startActivityForResult(intent, 3, null);
        // Called right after starting the activity so the slide-up replaces the default enter
        // animation.
        fragment.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.empty);
    }

    public CourseEditTask(CourseViewHolder holder, CourseAdapter.CourseListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
