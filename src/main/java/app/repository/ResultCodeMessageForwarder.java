package app.repository;

import app.cache.ResponseCallback;

import app.model.response.BaseResponse;

public final class ResultCodeMessageForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;
    public final ApiService.ErrorCallback errorCallback;

    public ResultCodeMessageForwarder(g.r.p_2 callback,
                                      ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        BaseResponse body = (BaseResponse) bodyObj;
        // Only result 1 succeeds and forwards the whole BaseResponse. Any other result passes
        // getMessage() to onMessage.
        if (body.getResult() == 1) {
            callback.k(body);
        } else {
            errorCallback.onMessage(body.getMessage());
        }
    }
}
