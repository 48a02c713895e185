package app.repository;

import app.cache.ResponseCallback;

import app.livedata.single.SingleLiveEvent;

import app.model.response.Division;
import app.model.response.DivisionListResponse;

import j.a.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DivisionListForwarder implements ResponseCallback.BodyHandler {

    public final SingleLiveEvent<List<Division>> callback;
    public final ApiService.ErrorCallback errorCallback;

    public DivisionListForwarder(SingleLiveEvent<List<Division>> callback,
                                 ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResult(r.d response, Object body) {
        DivisionListResponse mBody = (DivisionListResponse) body;
        // Only result 1 succeeds. Anything else sends getMessage() to onMessage, not onError.
        if (mBody.getResult() == 1) {
            List<Division> divisions = new ArrayList<>();
            // Collect the filtered divisions by iterating the stream blocking
            j.a.d filtered = j.a.d.j(mBody.getDivisions()).i(HiddenFilter.INSTANCE);
            int bufferSize = b.a;
            j.a.n.b.b.a(bufferSize, "bufferSize");
            // Items are added in stream order to a new list, so each call delivers a fresh list.
            Iterator iterator = new j.a.n.e.b.b<>(filtered, bufferSize).iterator();
            while (iterator.hasNext()) {
                try {
                    divisions.add((Division) iterator.next());
                } catch (Throwable e) {
                    j.a.l.d.c0(e);
                    ((j.a.l.c) iterator).f();
                    throw j.a.n.h.c.a(e);
                }
            }
            callback.k(divisions);
        } else {
            errorCallback.onMessage(mBody.getMessage());
        }
    }
}
