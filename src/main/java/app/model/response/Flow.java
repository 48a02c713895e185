/*
 * Models a flow record from JSON: its identifiers, payload, name, delivery and engagement
 * counters, and a list of StockSpec entries, each field with a getter and setter. Gson fills the
 * fields by their snake_case keys, and toString prints them under the same keys.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Flow {

    @SerializedName("page_id")
    private int pageId;

    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives here, whether a string, a number
     * as Double, a boolean, a map or a list, and callers must check its type before use.
     */
    @SerializedName("is_action")
    private Object isAction;

    @SerializedName("used_count")
    private int usedCount;

    @SerializedName("payload")
    private String payload;

    @SerializedName("name")
    private String name;

    /**
     * This counter and the other int counters stay 0 when their keys are missing, since they are
     * primitive ints.
     */
    @SerializedName("click_count")
    private int clickCount;

    @SerializedName("open_count")
    private int openCount;

    @SerializedName("id")
    private int id;

    @SerializedName("sent_count")
    private int sentCount;

    @SerializedName("deliver_count")
    private int deliverCount;

    /**
     * Plain int, unlike isAction, so a missing key leaves 0 and a non-numeric value makes Gson
     * parsing fail.
     */
    @SerializedName("is_event")
    private int isEvent;

    /**
     * Null when the key is absent; setStocks stores the caller's list itself, so later changes the
     * caller makes to that list show here.
     */
    @SerializedName("stocks")
    private List<StockSpec> stocks;

    public int getClickCount() {
        return clickCount;
    }

    public int getDeliverCount() {
        return deliverCount;
    }

    public int getId() {
        return id;
    }

    public Object getIsAction() {
        return isAction;
    }

    public int getIsEvent() {
        return isEvent;
    }

    public String getName() {
        return name;
    }

    public int getOpenCount() {
        return openCount;
    }

    public int getPageId() {
        return pageId;
    }

    public String getPayload() {
        return payload;
    }

    public int getSentCount() {
        return sentCount;
    }

    public List<StockSpec> getStocks() {
        return stocks;
    }

    public int getUsedCount() {
        return usedCount;
    }


    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setDeliverCount(int deliverCount) {
        this.deliverCount = deliverCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAction(Object isAction) {
        this.isAction = isAction;
    }

    public void setIsEvent(int isEvent) {
        this.isEvent = isEvent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    public void setStocks(List<StockSpec> stocks) {
        this.stocks = stocks;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    /**
     * Leaves out stocks, so the printed form never shows the StockSpec list; every other field
     * appears, quoted, under its JSON key.
     */
    @Override
    public String toString() {
        return
                "Flow{" +
                        "page_id = '" + pageId + '\'' +
                        ",is_action = '" + isAction + '\'' +
                        ",used_count = '" + usedCount + '\'' +
                        ",payload = '" + payload + '\'' +
                        ",name = '" + name + '\'' +
                        ",click_count = '" + clickCount + '\'' +
                        ",open_count = '" + openCount + '\'' +
                        ",id = '" + id + '\'' +
                        ",sent_count = '" + sentCount + '\'' +
                        ",deliver_count = '" + deliverCount + '\'' +
                        ",is_event = '" + isEvent + '\'' +
                        "}";
    }
}
