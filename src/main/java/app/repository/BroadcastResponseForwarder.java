package app.repository;

import app.cache.ResponseCallback;

import app.model.response.CustomBroadcastResponse;

public final class BroadcastResponseForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;
    public final ApiService.ErrorCallback errorCallback;

    public BroadcastResponseForwarder(g.r.p_2 callback,
                                      ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        CustomBroadcastResponse body = (CustomBroadcastResponse) bodyObj;
        // Success needs result 1 and a non-null getBroadcastResponse(), so callback never receives
        // null here. Any miss sends getMsg() to onMessage.
        if (body.getResult() != null && body.getResult() == 1 &&
                body.getBroadcastResponse() != null) {
            callback.k(body.getBroadcastResponse());
        } else {
            errorCallback.onMessage(body.getMsg());
        }
    }
}
