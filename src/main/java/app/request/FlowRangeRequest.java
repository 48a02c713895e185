/*
 * Asks about one flow on one page within a range, serialized as flow_id, page_id and range; the
 * range stays a raw string, and nothing here parses or checks it.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class FlowRangeRequest {
    @SerializedName("flow_id")
    private long flowId;

    @SerializedName("page_id")
    private long pageId;

    @SerializedName("range")
    private String range;

    public long getFlowId() {
        return flowId;
    }

    public long getPageId() {
        return pageId;
    }

    public String getRange() {
        return range;
    }

    public void setFlowId(long flowId) {
        this.flowId = flowId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
