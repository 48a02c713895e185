/*
 * Turns a stored list of today's retention records into a single-item Observable. It takes the
 * first record, or builds a placeholder for the page id given at construction when the list is
 * empty.
 */
package app.api.service;

import app.model.response.RetentionResponse;
import app.model.response.TodayRetentionResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class PageListMapper implements Function<List<TodayRetentionResponse>, Observable<TodayRetentionResponse>> {
    /**
     * Page id stamped on the placeholder; it is unused when the list has records.
     */
    public final long pageId;
    public PageListMapper(long pageId) {
        this.pageId = pageId;
    }

    @Override
    public final Observable<TodayRetentionResponse> apply(List<TodayRetentionResponse> list) {
        final Observable<TodayRetentionResponse> page;
        if (list.isEmpty()) {
            ArrayList<RetentionResponse> l = new ArrayList<>();
            l.add(new RetentionResponse());
            page = Observable.just(new TodayRetentionResponse(pageId, l)); // placeholder when nothing is stored
        } else {
            page = Observable.just(list.get(0));
        }
        return page;
    }
}
