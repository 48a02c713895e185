package app.repository;

import app.cache.ResponseCallback;

import app.model.response.PromotionListResponse;

/**
 * Hands the PromotionListResponse to callback with no result-code check.
 */
public final class ListResultForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;

    public ListResultForwarder(g.r.p_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        PromotionListResponse body = (PromotionListResponse) bodyObj;
        callback.k(body);
    }
}
