/*
 * Error callback for course requests. onError hands the throwable to ErrorMessages.handleError
 * with this callback, and onMessage hides the fragment's loading indicator and shows the message
 * as a toast.
 */
package app.ui.callbacks;

import app.repository.ApiService;
import app.repository.ErrorMessages;

import com.bit.tharapa.ui.fragment.CourseListFragment;

public final class CourseSaveCallback implements ApiService.ErrorCallback {
   public final CourseListFragment courseListFragment;

   public CourseSaveCallback(CourseListFragment courseListFragment) {
      this.courseListFragment = courseListFragment;
   }

   @Override
   public void onError(Throwable error) {
      ErrorMessages.handleError(this, error);
   }

   @Override
   public final void onMessage(String message) {
      CourseListFragment fragment = this.courseListFragment;
      // Loading is hidden first, then the message is posted through clickThrottle.handler rather
      // than shown directly here.
      fragment.hideLoading();
      fragment.clickThrottle.handler.post(new ToastRunnable(fragment, message));
   }
}
