/*
 * Checks a CustomBroadcastResponse but publishes only the nested getBroadcastResponse(), not the
 * wrapper. A failure sends the wrapper's getMsg() text to onMessage.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.CustomBroadcastResponse;

public final class BroadcastResponseForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;
    public final ApiService.ErrorCallback errorCallback;

    public BroadcastResponseForwarder(MutableLiveData callback,
                                      ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        CustomBroadcastResponse body = (CustomBroadcastResponse) bodyObj;
        // All three conditions must hold. A body with result 1 but a null nested response counts
        // as a failure, so observers never receive null.
        if (body.getResult() != null && body.getResult() == 1 &&
                body.getBroadcastResponse() != null) {
            // Observers receive the inner object, so the LiveData's element type is that of
            // getBroadcastResponse().
            callback.setValue(body.getBroadcastResponse());
        } else {
            errorCallback.onMessage(body.getMsg());
        }
    }
}
