package app.ui.businessinfo;

import app.repository.ApiService;

import s.a.a;

/**
 * Shared instance that passes each API error message to a.b and does nothing else.
 */
public final class LoggingCallbackAlt implements ApiService.ErrorCallback {
    public static final LoggingCallbackAlt instance = new LoggingCallbackAlt();

    @Override
    public final  void onMessage(String message) {
        a.b(message);
    }
}
