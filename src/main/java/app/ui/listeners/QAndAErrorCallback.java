/*
 * Routes Q&A API errors to the Q&A screen. Throwables go to the shared error handler, and text
 * messages are shown by the activity.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.QAndAActivity;

import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class QAndAErrorCallback implements ApiService.ErrorCallback {
    public final QAndAActivity activity;

    public QAndAErrorCallback(QAndAActivity qAndAActivity) {
        this.activity = qAndAActivity;
    }

    @Override
    public void onError(Throwable error) {
        ErrorMessages.handleError(this, error);
    }

    @Override
    public final void onMessage(String message) {
        // Displays the message through the activity's own error display.
        this.activity.showError(message);
    }
}
