package app.repository;

import app.cache.ResponseCallback;

import app.model.response.GetWebsiteResponse;

public final class ResultOrErrorForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;
    public final ApiService.ErrorCallback errorCallback;

    public ResultOrErrorForwarder(g.r.p_2 callback,
                                  ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object body) {
        GetWebsiteResponse response2 = (GetWebsiteResponse) body;
        // A null or 0 result counts as failure. Any other value forwards getData(), not the
        // wrapper.
        if (response2.getResult() != null && response2.getResult() != 0) {
            callback.k(response2.getData());
        } else {
            // The server text is wrapped as a RuntimeException, so ErrorMessages.messageFor would
            // show that text.
            errorCallback.onError(new RuntimeException(response2.getMessage()));
        }
    }
}
