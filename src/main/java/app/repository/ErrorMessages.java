/*
 * Turns failures into user-facing text for ErrorCallback. handleError only logs an HTTP 401 and
 * hands every other Throwable's messageFor text to onMessage.
 */
package app.repository;

import java.io.IOException;

import retrofit2.HttpException;

import timber.log.Timber;

public final class ErrorMessages {

    public static void handleError(ApiService.ErrorCallback errorCallback, Throwable t) {
        // A 401 goes only to Timber.e, and onMessage is not called for it.
        if (t instanceof HttpException && ((HttpException) t).code() == 401) {
            Timber.e(t);
            return;
        }
        errorCallback.onMessage(messageFor(t));
    }

    /**
     * Logs t, then picks text by type in a fixed order. For example, a SocketTimeoutException is
     * an IOException and gives "No Internet Connection".
     */
    public static String messageFor(Throwable t) {
        Timber.e(t);
        String msg = "Something went wrong!";
        if (t instanceof IOException) {
            msg = "No Internet Connection";
        } else if (t instanceof HttpException) {
            msg = "Server Error " + ((HttpException) t).code();
        } else if (t instanceof RuntimeException) {
            msg = t.getLocalizedMessage() != null ?
                    t.getMessage() : "Something went wrong!";
        } else if (t.getLocalizedMessage() != null) {
            msg = t.getMessage();
        }
        return msg;
    }
}
