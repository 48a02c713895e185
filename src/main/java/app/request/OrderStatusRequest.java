/*
 * Describes an order status change for a page, optionally tied to a cart, an order and a
 * subscriber. Gson serializes it with the message under order_confirm_message.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class OrderStatusRequest {

    public OrderStatusRequest() {
    }

    /**
     * Leaves cartId null, so it can only be filled through its setter.
     */
    public OrderStatusRequest(Long orderId, String status, long pageId, Long fbSubscriberId, String message) {
        this.orderId = orderId;
        this.status = status;
        this.pageId = pageId;
        this.fbSubscriberId = fbSubscriberId;
        this.message = message;
    }

    @SerializedName("cart_id")
    private Long cartId;

    @SerializedName("order_id")
    private Long orderId;

    @SerializedName("status")
    private String status;

    /**
     * This is primitive, so it is sent as 0 when never set, while the boxed ids stay null.
     */
    @SerializedName("page_id")
    private long pageId;

    @SerializedName("fb_subscriber_id")
    private Long fbSubscriberId;

    @SerializedName("order_confirm_message")
    private String message;

    @Override
    public String toString() {
        return "OrderStatusRequest{" +
                "orderId=" + orderId +
                ", status='" + status + '\'' +
                ", pageId=" + pageId +
                ", fbSubscriberId=" + fbSubscriberId +
                ", message='" + message + '\'' +
                '}';
    }
}
