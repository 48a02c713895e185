package app.logging;

import app.repository.ApiService;
import app.repository.ErrorMessages;

import timber.log.Timber;

/**
 * Shared error callback; messages go to Timber.e and failures go through ErrorMessages.handleError.
 */
public final class LogErrorHandler implements ApiService.ErrorCallback {

    public static final LogErrorHandler INSTANCE = new LogErrorHandler();

    @Override
    public final void onMessage(String message) {
        Timber.e(message);
    }

    @Override
    public void onError(Throwable e) {
        ErrorMessages.handleError(this, e);
    }
}
