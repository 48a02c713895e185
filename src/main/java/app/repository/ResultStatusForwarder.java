package app.repository;

import app.cache.ResponseCallback;

import app.model.response.ChatSendResponse;

public final class ResultStatusForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;
    public final ApiService.ErrorCallback errorCallback;

    public ResultStatusForwarder(g.r.p_2 callback,
                                 ApiService.ErrorCallback errorCallback) {

        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        ChatSendResponse body = (ChatSendResponse) bodyObj;
        // A null or 0 status is failure with fixed text. Any other value, including negatives,
        // forwards the whole body.
        if (body.getStatus() != null && body.getStatus() != 0) {
            callback.k(body);
        } else {
            errorCallback.onMessage("Server Error!");
        }
    }
}
