/*
 * Publishes a ChatSendResponse when getStatus(), not getResult(), is non-null and non-zero.
 * Otherwise it sends the fixed "Server Error!" to onMessage.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.ChatSendResponse;

public final class ResultStatusForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;
    public final ApiService.ErrorCallback errorCallback;

    public ResultStatusForwarder(MutableLiveData callback,
                                 ApiService.ErrorCallback errorCallback) {

        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        ChatSendResponse body = (ChatSendResponse) bodyObj;
        // For example, status 1 or 2 passes, while null or 0 fails. The null check comes first, so
        // no null is unboxed.
        if (body.getStatus() != null && body.getStatus() != 0) {
            callback.setValue(body);
        } else {
            errorCallback.onMessage("Server Error!");
        }
    }
}
