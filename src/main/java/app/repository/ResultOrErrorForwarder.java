/*
 * Checks a GetWebsiteResponse and publishes only its getData() payload when the result is non-null
 * and non-zero. Otherwise it raises the server message through onError.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.GetWebsiteResponse;

public final class ResultOrErrorForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;
    public final ApiService.ErrorCallback errorCallback;

    public ResultOrErrorForwarder(MutableLiveData callback,
                                  ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object body) {
        GetWebsiteResponse response2 = (GetWebsiteResponse) body;
        if (response2.getResult() != null && response2.getResult() != 0) {
            // The wrapper is dropped, so observers receive just the payload.
            callback.setValue(response2.getData());
        } else {
            // With the default onError this becomes onMessage(message), or "Something went wrong!"
            // when the message is null, because messageFor treats it as a RuntimeException.
            errorCallback.onError(new RuntimeException(response2.getMessage()));
        }
    }
}
