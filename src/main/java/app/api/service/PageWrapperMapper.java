/*
 * Stateless mapper that turns a stored list of analytics responses into a single-item Observable.
 * It emits the first element, or for an empty list a placeholder wrapping one default
 * gender-status entry.
 */
package app.api.service;

import app.model.response.AllAnalyticsResponse;
import app.model.response.GenderStatusResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class PageWrapperMapper implements Function<List<AllAnalyticsResponse>, Observable<AllAnalyticsResponse>> {
    /**
     * One shared instance suffices because the mapper keeps no state.
     */
    public static final PageWrapperMapper INSTANCE = new PageWrapperMapper();

    @Override
    public final Observable<AllAnalyticsResponse> apply(List<AllAnalyticsResponse> list) {
        final Observable<AllAnalyticsResponse> analytics;
        if (list.isEmpty()) {
            ArrayList<GenderStatusResponse> l = new ArrayList<>();
            l.add(new GenderStatusResponse());
            analytics = Observable.just(new AllAnalyticsResponse(l)); // placeholder when nothing is stored
        } else {
            // Any elements after the first are dropped.
            analytics = Observable.just(list.get(0));
        }
        return analytics;
    }
}
