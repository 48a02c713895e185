package app.ui.businessinfo;

import app.repository.ApiService;

import timber.log.Timber;

/**
 * Shared instance that passes each API error message to Timber.e and does nothing else.
 */
public final class LoggingCallbackAlt implements ApiService.ErrorCallback {
    public static final LoggingCallbackAlt instance = new LoggingCallbackAlt();

    @Override
    public final  void onMessage(String message) {
        Timber.e(message);
    }
}
