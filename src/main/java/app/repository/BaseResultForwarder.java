package app.repository;

import app.cache.ResponseCallback;

import app.model.response.BaseResponse;

public final class BaseResultForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;
    public final ApiService.ErrorCallback errorCallback;

    public BaseResultForwarder(g.r.p_2 callback,
                               ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        BaseResponse body = (BaseResponse) bodyObj;
        // A null or 0 result is failure with fixed "Server Error!" text. Any other value, not only
        // 1, forwards the body.
        if (body.getResult() != null && body.getResult() != 0) {
            callback.k(body);
        } else {
            errorCallback.onMessage("Server Error!");
        }
    }
}
