package app.ui.businessinfo;

import app.repository.ApiService;

import timber.log.Timber;

/**
 * Shared instance that passes each API error message to Timber.e and does nothing else.
 */
public final class LoggingCallback implements ApiService.ErrorCallback {

    public static final LoggingCallback instance = new LoggingCallback();

    @Override
    public final  void onMessage(String message) {
        Timber.e(message);
    }
}
