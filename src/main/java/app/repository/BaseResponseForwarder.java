package app.repository;

import app.cache.ResponseCallback;

import app.model.response.BaseResponse;

/**
 * Forwards the BaseResponse whatever its result, since no errorCallback is held.
 */
public final class BaseResponseForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;

    public BaseResponseForwarder(g.r.p_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        BaseResponse body = (BaseResponse) bodyObj;
        callback.k(body);
    }
}
