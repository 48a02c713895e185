/*
 * Describes a post to publish for a page: a link, a message text and a related flow id, serialized
 * as page_id, link, message and flow_id. Ids default to 0 and the strings to null when absent.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class PostFacebookRequest {

    @SerializedName("page_id")
    private long pageId;

    @SerializedName("link")
    private String link;

    @SerializedName("message")
    private String message;

    @SerializedName("flow_id")
    private long flowId;

    public long getFlowId() {
        return flowId;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public long getPageId() {
        return pageId;
    }

    public void setFlowId(long flowId) {
        this.flowId = flowId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    /**
     * Writes every field under its JSON key and quotes all values, ids included, so a null link
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "PostFacebookRequest{" +
                "page_id = '" + pageId + '\'' +
                ",link = '" + link + '\'' +
                ",message = '" + message + '\'' +
                ",flow_id = '" + flowId + '\'' +
                "}";
    }
}
