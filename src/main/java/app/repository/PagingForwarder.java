package app.repository;

import app.cache.ResponseCallback;

import app.model.response.PagingResponse;

/**
 * Forwards any PagingResponse unchanged, so failure bodies reach callback too.
 */
public final class PagingForwarder implements ResponseCallback.BodyHandler {

    public final g.r.p_2 callback;

    public PagingForwarder(g.r.p_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(r.d response, Object bodyObj) {
        PagingResponse body = (PagingResponse) bodyObj;
        callback.k(body);
    }
}
