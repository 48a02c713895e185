package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.CourseListFragment;

import app.repository.ApiService;
import app.repository.ErrorMessages;

/**
 * Reports the result of one course row's request.
 */
public final class CourseDownloadCallback implements ApiService.ErrorCallback {
    public final CourseListFragment fragment;
    public final int position;

    @Override
    public final void onMessage(String str) {
        CourseListFragment courseListFragment = this.fragment;
        int i2 = this.position;
        // The adapter's notifyItemRangeChanged gets this row's position with a count of 1 before the message is
        // shown.
        courseListFragment.courseAdapter.notifyItemRangeChanged(i2, 1, null);
        courseListFragment.onResult(str);
    }

    public CourseDownloadCallback(CourseListFragment courseListFragment, int i2) {
        this.fragment = courseListFragment;
        this.position = i2;
    }

    @Override
    public void onError(Throwable th) {
        // Errors go through ErrorMessages.handleError with this callback.
        ErrorMessages.handleError(this, th);
    }
}
