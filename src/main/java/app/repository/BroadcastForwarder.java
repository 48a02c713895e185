package app.repository;

import app.cache.ResponseCallback;

import app.model.response.CustomBroadcastResponse;

public final class BroadcastForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;
    public final ApiService.ErrorCallback errorCallback;

    public BroadcastForwarder(g.r.p_2 callback,
                              ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        CustomBroadcastResponse body = (CustomBroadcastResponse) bodyObj;
        // Result 1 forwards the whole response even when getBroadcastResponse() is null, unlike
        // BroadcastResponseForwarder. Otherwise getMsg() goes to onMessage.
        if (body.getResult() != null && body.getResult() == 1) {
            callback.k(body);
        } else {
            errorCallback.onMessage(body.getMsg());
        }
    }
}
