package app.repository;

import app.cache.ResponseCallback;

import app.model.response.BaseResponse;

public final class ResultCodeForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;
    public final ApiService.ErrorCallback errorCallback;

    public ResultCodeForwarder(g.r.p_2 callback,
                               ApiService.ErrorCallback errorCallback) {

        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        BaseResponse body = (BaseResponse) bodyObj;
        // Only result 1 succeeds. Failure goes to onError with the body's message, not to
        // onMessage.
        if (body.getResult() != null && body.getResult() == 1) {
            callback.k(body);
        } else {
            errorCallback.onError(new RuntimeException(body.getMessage()));
        }
    }
}
