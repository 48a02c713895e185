/*
 * Maps a message item from JSON and turns its raw content string into a list of StockImage objects
 * on demand. Gson fills stockImagesJson from the content key. getStockImageList converts it
 * through Stock2.getImages on first use and caches the resulting list for later calls.
 */
package app.model.response;

import app.model.Stock2;
import app.model.StockImage;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MessageMmItem {

    @SerializedName("active")
    private int active;
    @SerializedName("attachment_quick_reply")
    private boolean attachmentQuickReply;
    @SerializedName("flow_id")
    private int flowId;
    @SerializedName("id")
    private int id;
    @SerializedName("invalid_reply")
    private int invalidReply;
    @SerializedName("locale")
    private String locale;
    @SerializedName("payload")
    private Object payload;
    @SerializedName("type")
    private int type;
    @SerializedName("valid_reply")
    private int validReply;

    /**
     * Raw text of the content key. It is parsed only on the first getStockImageList call, not
     * during deserialization.
     */
    @SerializedName("content")
    private String stockImagesJson;

    /**
     * Cache for the parsed images; null means the content has not been parsed yet.
     */
    private List<StockImage> stockImageList;

    public int getActive() {
        return active;
    }

    public int getFlowId() {
        return flowId;
    }

    public int getId() {
        return id;
    }

    public int getInvalidReply() {
        return invalidReply;
    }

    public String getLocale() {
        return locale;
    }

    public Object getPayload() {
        return payload;
    }

    public List<StockImage> getStockImageList() {
        // Parses once and keeps the result. If getImages returns null, the check passes again on
        // the next call and parsing repeats. No method here changes stockImagesJson, so nothing in
        // this class resets the cache.
        if(stockImageList==null){
            stockImageList = Stock2.getImages(stockImagesJson);
        }
        return stockImageList;
    }

    public int getType() {
        return type;
    }

    public int getValidReply() {
        return validReply;
    }

    public boolean isAttachmentQuickReply() {
        return attachmentQuickReply;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setAttachmentQuickReply(boolean attachmentQuickReply) {
        this.attachmentQuickReply = attachmentQuickReply;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvalidReply(int invalidReply) {
        this.invalidReply = invalidReply;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValidReply(int validReply) {
        this.validReply = validReply;
    }

    @Override
    public String toString() {
        // Debug text lists the scalar fields and payload only; the content and the parsed images
        // are left out.
        return "MessagesMmItem{" +
               ",payload = '" + payload + '\'' +
               ",flow_id = '" + flowId + '\'' +
               ",active = '" + active + '\'' +
               ",attachment_quick_reply = '" + attachmentQuickReply + '\'' +
               ",id = '" + id + '\'' +
               ",type = '" + type + '\'' +
               ",locale = '" + locale + '\'' +
               ",valid_reply = '" + validReply + '\'' +
               ",invalid_reply = '" + invalidReply + '\'' +
               "}";
    }
}
