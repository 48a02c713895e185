package app.repository;

import app.cache.ResponseCallback;

import app.model.response.DeliveryCompaniesResponse;

public final class DeliveryCompaniesForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;
    public final ApiService.ErrorCallback errorCallback;

    public DeliveryCompaniesForwarder(g.r.p_2 callback,
                                      ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        DeliveryCompaniesResponse mResponse = (DeliveryCompaniesResponse) bodyObj;
        // Only result 1 succeeds and forwards the whole response.
        if (mResponse.getResult() == 1) {
            callback.k(mResponse);
        } else {
            // getMessage() is used, falling back to getMsg() when null, and goes to s.a.a.b. The
            // user sees only the fixed text below.
            s.a.a.b(mResponse.getMessage() == null ?
                    mResponse.getMsg() :
                    mResponse.getMessage());
            errorCallback.onMessage("Failed to load delivery companies!");
        }
    }
}
