package app.api.service;

import app.model.response.RetentionResponse;
import app.model.response.TodayRetentionResponse;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableJust;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits exactly one page per list: the first stored entry, or a placeholder.
 */
public final class PageListMapper implements Function {
    public final long pageId;
    public PageListMapper(long pageId) {
        this.pageId = pageId;
    }

    @SuppressWarnings("unchecked") @Override
    public final Object apply(Object o) {
        List<TodayRetentionResponse> list = (List<TodayRetentionResponse>) o;
        final Flowable<TodayRetentionResponse> page;
        // Downstream always receives one item: pageId plus a single default RetentionResponse.
        if (list.isEmpty()) {
            ArrayList<RetentionResponse> l = new ArrayList<>();
            l.add(new RetentionResponse());
            page = new FlowableJust<>(new TodayRetentionResponse(pageId, l)); // placeholder when nothing is stored
        } else {
            // Entries after the first are ignored.
            page = Flowable.just(list.get(0));
        }
        return page;
    }
}
