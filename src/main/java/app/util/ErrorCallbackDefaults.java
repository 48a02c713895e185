package app.util;

import app.repository.ApiService;
import app.repository.ErrorMessages;

/**
 * The default failure handling for an error callback.
 */
public final class ErrorCallbackDefaults {

    /**
     * The failure is turned into text for the callback's onMessage; a 401 is only logged.
     */
    public static void onException(ApiService.ErrorCallback errorCallback, Throwable e) {
        ErrorMessages.handleError(errorCallback, e);
    }
}
