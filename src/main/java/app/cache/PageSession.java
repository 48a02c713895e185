/*
 * Mutable cache slot holding one page's retention response, its page id and a date string.
 */
package app.cache;

import app.model.response.TodayRetentionResponse;

public final class PageSession {
    public long fbPageId;
    public String date;
    public TodayRetentionResponse page;
}
