/*
 * Handles errors for a course-list request that is tied to one adapter row. A message first
 * redraws that row and then goes to the fragment's onResult. A throwable is handed to
 * ErrorMessages.handleError together with this callback.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.CourseListFragment;

import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class AllowEnrollCallback implements ApiService.ErrorCallback {
    public final CourseListFragment fragment;
    /**
     * Adapter position captured when the callback is built and used unchanged when the reply
     * arrives.
     */
    public final int position;

    @Override
    public final void onMessage(String message) {
        CourseListFragment courseListFragment = this.fragment;
        int position = this.position;
        // The adapter's notifyItemRangeChanged gets this row's position with a count of 1 before the message is
        // shown.
        courseListFragment.courseAdapter.notifyItemRangeChanged(position, 1, null);
        courseListFragment.onResult(message);
    }

    public AllowEnrollCallback(CourseListFragment courseListFragment, int position) {
        this.fragment = courseListFragment;
        this.position = position;
    }

    @Override
    public void onError(Throwable error) {
        // The callback itself is passed along, so the helper has this object and its onMessage.
        ErrorMessages.handleError(this, error);
    }
}
