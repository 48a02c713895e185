/*
 * Handles errors for enrollment requests. A message is passed unchanged to the fragment's
 * onResult, and a throwable goes to ErrorMessages.handleError together with this callback.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.EnrollmentFragment;

import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class EnrollmentLoadCallback implements ApiService.ErrorCallback {
    public final EnrollmentFragment fragment;

    public EnrollmentLoadCallback(EnrollmentFragment enrollmentFragment) {
        this.fragment = enrollmentFragment;
    }

    @Override
    public void onError(Throwable error) {
        ErrorMessages.handleError(this, error);
    }

    @Override
    public final void onMessage(String message) {
        this.fragment.onResult(message);
    }
}
