package app.repository;

import app.cache.ResponseCallback;

import app.livedata.single.SingleLiveEvent;

import app.model.response.StatusResponse2;

public final class StatusMessageForwarder implements ResponseCallback.BodyHandler {

    public final SingleLiveEvent<String> callback;
    public final ApiService.ErrorCallback errorCallback;

    public StatusMessageForwarder(SingleLiveEvent<String> callback,
                                  ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object body) {
        StatusResponse2 body2 = (StatusResponse2) body;
        final Integer status = body2.getStatus();
        // Status 1 posts the fixed string "SUCCESS!" rather than any body data. Any other status
        // yields "Server Error!".
        if (status == 1) {
            callback.k("SUCCESS!");
        } else {
            errorCallback.onMessage("Server Error!");
        }
    }
}
