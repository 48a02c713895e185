/*
 * Consumer that stores a retention response in the ApiManager's PageSession cache, along with the
 * response's page id and the current date string, so the cache records which page it holds and on
 * what day.
 */
package app.api.service;

import app.cache.PageSession;
import app.model.response.TodayRetentionResponse;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PageSessionUpdater implements Consumer {
    public final ApiManager target;
    public PageSessionUpdater(ApiManager target) {this.target = target;}

    @Override
    public final void accept(Object o) {
        TodayRetentionResponse response = (TodayRetentionResponse) o;
        PageSession session = target.cache;
        long fbPageId = response.getFbPageId();
        // today's date; stays empty if formatting fails
        String date = "";
        try {
            // Locale.US keeps the month abbreviation in English whatever the device locale.
            date = new SimpleDateFormat("yyyy-MMM-dd", Locale.US).format(new Date());
        } catch (Exception e) {}
        session.date = date;
        session.page = response;
        session.fbPageId = fbPageId;
    }
}
