/*
 * Handles errors for loading the course list. Messages go straight to the fragment's onResult, and
 * throwables go to ErrorMessages.handleError along with this callback.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.CourseListFragment;

import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class CourseListLoadCallback implements ApiService.ErrorCallback {
    public final CourseListFragment fragment;

    public CourseListLoadCallback(CourseListFragment courseListFragment) {
        this.fragment = courseListFragment;
    }

    @Override
    public void onError(Throwable error) {
        ErrorMessages.handleError(this, error);
    }

    @Override
    public final void onMessage(String message) {
        // Unlike AllowEnrollCallback, no adapter row is redrawn before the message is passed on.
        this.fragment.onResult(message);
    }
}
