/*
 * Publishes a CustomBroadcastResponse only when its result is exactly 1. Otherwise the body's
 * getMsg() text goes to onMessage.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.CustomBroadcastResponse;

public final class BroadcastForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;
    public final ApiService.ErrorCallback errorCallback;

    public BroadcastForwarder(MutableLiveData callback,
                              ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        CustomBroadcastResponse body = (CustomBroadcastResponse) bodyObj;
        // A result of 2 fails here, although BaseResultForwarder's non-zero test would accept it.
        // Null fails before any unboxing.
        if (body.getResult() != null && body.getResult() == 1) {
            callback.setValue(body);
        } else {
            // getMsg() is forwarded as is, so a body without text sends null to onMessage.
            errorCallback.onMessage(body.getMsg());
        }
    }
}
