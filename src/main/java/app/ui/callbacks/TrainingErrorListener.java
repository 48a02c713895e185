/*
 * On an error string, queues a ToastRunnable on the fragment's click-throttle handler to show the
 * message, then clears both progress indicators. Exceptions go to the shared ErrorCallbackDefaults
 * handling.
 */
package app.ui.callbacks;

import app.util.ErrorCallbackDefaults;
import app.util.ResponseHandler;

import com.bit.tharapa.ui.fragment.TrainingBroadcastFragment;

public final class TrainingErrorListener implements ResponseHandler.ErrorCallback {
  public final TrainingBroadcastFragment fragment;

  public TrainingErrorListener(TrainingBroadcastFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onError(String error) {
    TrainingBroadcastFragment fragment = this.fragment;
    // Only the error display is posted. hideProgress and dismissProgress below are called
    // directly.
    fragment.clickThrottle.handler.post(new ToastRunnable(fragment, error));
    fragment.hideProgress();
    fragment.dismissProgress();
  }

  @Override
  public void onException(Throwable e) {
    ErrorCallbackDefaults.onException(this, e);
  }
}
