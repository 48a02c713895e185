/*
 * Passes every scroll delta from AppBarScrollListener unchanged to the course list fragment's
 * listener as onLoadPage.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.CourseListFragment;

import app.ui.scroll.AppBarScrollListener;

public final class CourseItemCallback
implements AppBarScrollListener.ScrollDeltaListener {
    public final CourseListFragment fragment;

    public CourseItemCallback(CourseListFragment courseListFragment) {
        this.fragment = courseListFragment;
    }

    @Override
    public final void onScrollDelta(int delta) {
        // Throws NullPointerException if the fragment's listener is not set yet.
        this.fragment.listener.onLoadPage(delta);
    }
}
