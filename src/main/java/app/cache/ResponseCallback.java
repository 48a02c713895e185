/*
 * Retrofit callback that routes each outcome. A successful response with a body goes to
 * onResponseBody and the optional BodyHandler. A null body, an HTTP error status that
 * handleHttpException does not claim, or a transport failure all end in onFailure, which prints
 * the trace and notifies the optional error listener. Subclasses can override these hooks.
 */
package app.cache;

import app.repository.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class ResponseCallback<T> implements Callback<T> {

    public final BodyHandler<T> bodyHandler;
    public final ApiService.ErrorCallback errorListener;

    public ResponseCallback(ApiService.ErrorCallback errorListener) {
        this.errorListener = errorListener;
        this.bodyHandler = null;
    }

    public ResponseCallback(ApiService.ErrorCallback errorListener, BodyHandler<T> bodyHandler) {
        this.errorListener = errorListener;
        this.bodyHandler = bodyHandler;
    }

    @Override public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            T body = response.body();
            if (body != null) {
                Timber.d(response.body().toString());
                onResponseBody(call, response.body());
            } else {
                Timber.e("ResponseBody is null @ %s", call.request().url());
                // A successful status with no body counts as a failure, so the error listener
                // still hears of it.
                onFailure(call, new RuntimeException());
            }
        } else {
            // An override that returns true consumes the error and skips the generic onFailure
            // path.
            if (!handleHttpException(new HttpException(response))) {
                onFailure(call, new HttpException(response));
            }
        }
    }

    @Override public void onFailure(Call<T> call, Throwable t) {
        t.printStackTrace();
        if (errorListener != null) {
            errorListener.onError(t);
        }
    }

    public void onResponseBody(Call<T> call, T body) {
        if (bodyHandler != null) {
            bodyHandler.accept(call, body);
        }
    }

    public boolean handleHttpException(@SuppressWarnings("unused") HttpException exception) {
        return false;
    }


    @FunctionalInterface
    public interface BodyHandler<T> {
        void accept(Call<T> call, T body);
    }
}
