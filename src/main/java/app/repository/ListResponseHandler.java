package app.repository;

import app.cache.ResponseCallback;

import java.util.List;

/**
 * Extends ResponseCallback and passes errorCallback to super, unlike the BodyHandler forwarders.
 */
public class ListResponseHandler extends ResponseCallback {

    public final g.r.p_2 callback;

    public ListResponseHandler(ApiRepositoryImpl repository, ApiService.ErrorCallback errorCallback,
                               g.r.p_2 observer) {
        super(errorCallback);
        this.callback = observer;
    }

    @Override
    public void onResult(r.d response, Object body) {
        // Raw List cast; the element type is not checked here.
        List mBody = (List) body;
        callback.k(mBody);
    }
}
