/*
 * Publishes an EmailUsersResponse to a SingleLiveEvent whenever the result is non-null and
 * non-zero. Otherwise it sends the fixed "Server Error!" to onMessage.
 */
package app.repository;

import retrofit2.Call;

import app.cache.ResponseCallback;

import app.livedata.single.SingleLiveEvent;

import app.model.response.EmailUsersResponse;

public final class EmailUsersForwarder implements ResponseCallback.BodyHandler {

    public final SingleLiveEvent<EmailUsersResponse> callback;
    public final ApiService.ErrorCallback errorCallback;

    public EmailUsersForwarder(SingleLiveEvent<EmailUsersResponse> callback,
                               ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        EmailUsersResponse body = (EmailUsersResponse) bodyObj;
        // For example, results 1 and 3 pass, while null and 0 fail. The null check guards the
        // unboxing in the second test.
        if (body.getResult() != null && body.getResult() != 0) {
            callback.setValue(body);
        } else {
            errorCallback.onMessage("Server Error!");
        }
    }
}
