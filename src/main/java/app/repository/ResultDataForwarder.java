package app.repository;

import app.cache.ResponseCallback;

import app.model.response.ApiResponse;

import app.livedata.single.SingleLiveEvent;

public final class ResultDataForwarder implements ResponseCallback.BodyHandler {

    public final SingleLiveEvent<String> callback;
    public final ApiService.ErrorCallback errorCallback;

    public ResultDataForwarder(SingleLiveEvent<String> callback,
                               ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        ApiResponse dd = (ApiResponse) bodyObj;
        // Only result 1 succeeds, forwarding getData() as a String. Otherwise the server's
        // getMessage() goes to onMessage.
        if (dd.getResult() == 1) {
            callback.k(dd.getData());
        } else {
            errorCallback.onMessage(dd.getMessage());
        }
    }
}
