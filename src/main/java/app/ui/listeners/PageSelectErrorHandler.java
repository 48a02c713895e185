/*
 * Error callback for the page connect request: onError passes the Throwable and this handler to
 * ErrorMessages.handleError, and onMessage shows any text it receives through the activity's
 * showError.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.PageSelectActivity;

import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class PageSelectErrorHandler implements ApiService.ErrorCallback {
    public final PageSelectActivity activity;

    public PageSelectErrorHandler(PageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        ErrorMessages.handleError(this, e);
    }

    @Override
    public final void onMessage(String message) {
        this.activity.showError(message);
    }
}
