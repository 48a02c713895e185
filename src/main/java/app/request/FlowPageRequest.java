/*
 * Identifies a flow on a given page by two ids, serialized as flow_id and page_id; both default to
 * 0 when absent from the JSON.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class FlowPageRequest {
    @SerializedName("flow_id")
    public long flowId;

    @SerializedName("page_id")
    public long pageId;

    public long getFlowId() {
        return flowId;
    }

    public long getPageId() {
        return pageId;
    }

    public void setFlowId(long flowId) {
        this.flowId = flowId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }
}
