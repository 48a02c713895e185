package app.repository;

import app.cache.ResponseCallback;

import app.model.response.ManageCourseResponse;

public final class DataResultForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;
    public final ApiService.ErrorCallback errorCallback;

    public DataResultForwarder(g.r.p_2 callback,
                               ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        ManageCourseResponse dd = (ManageCourseResponse) bodyObj;
        // Only result 1 succeeds, and only getData() is forwarded, not the wrapper. Failure shows
        // the server's getMessage().
        if (dd.getResult() != null && dd.getResult() == 1) {
            callback.k(dd.getData());
        } else {
            errorCallback.onMessage(dd.getMessage());
        }
    }
}
