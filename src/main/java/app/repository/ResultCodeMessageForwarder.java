/*
 * Publishes a BaseResponse only on result exactly 1. On any other result it sends the server's
 * getMessage() text directly to onMessage.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.BaseResponse;

public final class ResultCodeMessageForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;
    public final ApiService.ErrorCallback errorCallback;

    public ResultCodeMessageForwarder(MutableLiveData callback,
                                      ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        BaseResponse body = (BaseResponse) bodyObj;
        if (body.getResult() != null && body.getResult() == 1) {
            callback.setValue(body);
        } else {
            // Unlike ResultCodeForwarder, no Throwable is built, so a null server message arrives
            // at onMessage as null rather than as "Something went wrong!".
            errorCallback.onMessage(body.getMessage());
        }
    }
}
