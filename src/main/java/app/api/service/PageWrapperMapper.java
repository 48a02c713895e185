package app.api.service;

import app.model.response.AllAnalyticsResponse;
import app.model.response.GenderStatusResponse;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableJust;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits exactly one analytics item: the first stored entry, or a placeholder.
 */
public final class PageWrapperMapper implements Function {
    public static final PageWrapperMapper INSTANCE = new PageWrapperMapper();

    @SuppressWarnings("unchecked") @Override
    public final Object apply(Object o) {
        List<AllAnalyticsResponse> list = (List<AllAnalyticsResponse>) o;
        final Flowable<AllAnalyticsResponse> analytics;
        // Downstream still gets one item, holding a single default GenderStatusResponse.
        if (list.isEmpty()) {
            ArrayList<GenderStatusResponse> l = new ArrayList<>();
            l.add(new GenderStatusResponse());
            analytics = new FlowableJust<>(new AllAnalyticsResponse(l)); // placeholder when nothing is stored
        } else {
            // Entries after the first are ignored.
            analytics = Flowable.just(list.get(0));
        }
        return analytics;
    }
}
