/*
 * Unwraps a ManageCourseResponse. On result exactly 1 only its getData() payload is published.
 * Otherwise the server's getMessage() text goes to onMessage.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.ManageCourseResponse;

public final class DataResultForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;
    public final ApiService.ErrorCallback errorCallback;

    public DataResultForwarder(MutableLiveData callback,
                               ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        ManageCourseResponse dd = (ManageCourseResponse) bodyObj;
        // Null and every value other than 1 fail. A null result is tested first, so it never
        // unboxes.
        if (dd.getResult() != null && dd.getResult() == 1) {
            callback.setValue(dd.getData());
        } else {
            errorCallback.onMessage(dd.getMessage());
        }
    }
}
