package app.util;

import app.repository.ApiService;

/**
 * Holder of the screens' error callback: ready text goes to onError(String) and a failure to
 * onException. It is an ApiService.ErrorCallback, so the repository's onMessage and onError
 * channels reach those two methods.
 */
public final class ResponseHandler {

    public interface ErrorCallback extends ApiService.ErrorCallback {
        void onError(String errorMessage);

        void onException(Throwable e);

        @Override
        default void onError(Throwable t) {
            onException(t);
        }

        @Override
        default void onMessage(String message) {
            onError(message);
        }
    }
}
