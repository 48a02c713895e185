package app.repository;

import app.cache.ResponseCallback;

import app.model.response.StockDetailListResponse;

/**
 * Forwards StockDetailListResponse unchanged, so a failing body still reaches callback.
 */
public final class StockListForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;

    public StockListForwarder(g.r.p_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        StockDetailListResponse body = (StockDetailListResponse) bodyObj;
        callback.k(body);
    }
}
