/*
 * API error callback for the page navigation screen. Plain messages are shown through the
 * activity's showError, and throwables are passed to ErrorMessages.handleError along with this
 * callback.
 */
package app.ui.listeners;

import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class ErrorCallback implements ApiService.ErrorCallback {
    public final PageNavActivity activity;

    public ErrorCallback(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMessage(String errorMessage) {
        activity.showError(errorMessage);
    }

    @Override
    public void onError(Throwable error) {
        ErrorMessages.handleError(this, error);
    }
}
