/*
 * Narrows an analytics request to one subscriber, whose id is sent as fb_subscriber_id next to the
 * inherited page id and month value.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderHistoryRequest extends AnalyticRequest {
    @SerializedName("fb_subscriber_id")
    private long fbSubscriberId;

    public OrderHistoryRequest(long pageId, String monthPickerValue, long fbSubscriberId) {
        super(pageId, monthPickerValue);
        this.fbSubscriberId = fbSubscriberId;
    }

    /**
     * Leaves fbSubscriberId at 0 until the Lombok setter assigns it.
     */
    public OrderHistoryRequest() {
    }

    @Override
    public String toString() {
        return "OrderHistoryRequest{" +
                "fbSubscriberId=" + fbSubscriberId +
                ", pageId=" + pageId +
                ", monthPickerValue='" + monthPickerValue + '\'' +
                '}';
    }
}
