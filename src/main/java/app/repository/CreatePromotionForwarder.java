package app.repository;

import app.cache.ResponseCallback;

import app.model.response.CreatePromotionResponse;

/**
 * Passes CreatePromotionResponse to callback as is. No result check is made and no errorCallback
 * is held.
 */
public final class CreatePromotionForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;

    public CreatePromotionForwarder(g.r.p_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        CreatePromotionResponse body = (CreatePromotionResponse) bodyObj;
        callback.k(body);
    }
}
