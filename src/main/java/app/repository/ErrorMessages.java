package app.repository;

import java.io.IOException;

import retrofit2.HttpException;

import s.a.a;

public final class ErrorMessages {

    public static void handleError(ApiService.ErrorCallback errorCallback, Throwable t) {
        // A 401 goes only to a.c, and onMessage is not called for it.
        if (t instanceof HttpException && ((HttpException) t).m == 401) {
            a.c(t);
            return;
        }
        errorCallback.onMessage(messageFor(t));
    }

    public static String messageFor(Throwable t) {
        a.c(t);
        String msg = "Something went wrong!";
        if (t instanceof IOException) {
            msg = "No Internet Connection";
        } else if (t instanceof HttpException) {
            msg = "Server Error " + ((HttpException) t).m;
        } else if (t instanceof RuntimeException) {
            msg = t.getLocalizedMessage() != null ?
                    t.getMessage() : "Something went wrong!";
        } else if (t.getLocalizedMessage() != null) {
            msg = t.getMessage();
        }
        return msg;
    }
}
