/*
 * Publishes a BaseResponse only when getResult() is non-null and non-zero. Any other body produces
 * the fixed text "Server Error!" through onMessage, and the server's own message is not used.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.BaseResponse;

public final class BaseResultForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;
    public final ApiService.ErrorCallback errorCallback;

    public BaseResultForwarder(MutableLiveData callback,
                               ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        BaseResponse body = (BaseResponse) bodyObj;
        // For example, results 1, 2 and -1 all pass, while null and 0 fail. The null test runs
        // first, so a null Integer is never unboxed by the != 0 comparison.
        if (body.getResult() != null && body.getResult() != 0) {
            callback.setValue(body);
        } else {
            errorCallback.onMessage("Server Error!");
        }
    }
}
