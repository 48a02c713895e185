/*
 * Wraps a single page id, serialized as page_id, for an analytics call that needs only the page.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class AnalyticsAutoRequest {
    @SerializedName("page_id")
    private long pageId;

    public AnalyticsAutoRequest(long pageId) {
        this.pageId = pageId;
    }

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    /**
     * Output uses the JSON key name and quotes the numeric id, e.g. page_id = '42'.
     */
    @Override
    public String toString() {
        return "AnalyticsAutoRequest{" +
                "page_id = '" + pageId + '\'' +
                "}";
    }
}
