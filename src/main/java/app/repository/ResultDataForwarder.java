/*
 * Unwraps an ApiResponse into a Category for a SingleLiveEvent. Success and failure are decided by
 * getResult() alone.
 */
package app.repository;

import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.Category;
import app.model.response.ApiResponse;

import app.livedata.single.SingleLiveEvent;

public final class ResultDataForwarder implements ResponseCallback.BodyHandler {

    public final SingleLiveEvent<Category> callback;
    public final ApiService.ErrorCallback errorCallback;

    public ResultDataForwarder(SingleLiveEvent<Category> callback,
                               ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        ApiResponse dd = (ApiResponse) bodyObj;
        // Only result 1 succeeds, forwarding getData() as a Category. Otherwise the server's
        // getMessage() goes to onMessage.
        if (dd.getResult() == 1) {
            // Observers receive only the payload; the result code and message of the wrapper are
            // not published.
            callback.setValue(dd.getData());
        } else {
            // The server text goes to onMessage unchanged, so a null message stays null instead of
            // becoming a default string.
            errorCallback.onMessage(dd.getMessage());
        }
    }
}
