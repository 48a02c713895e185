/*
 * Carries the filters for a paged order list: the page, an optional search text, client, cart or
 * order id, a date window and a sort field and status. Paging size and direction come from
 * PagingRequest, and Lombok generates the getters and setters.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public final class OrderListRequest extends PagingRequest{

    @SerializedName("fb_page_id")
    private long fbPageId;

    @SerializedName("search")
    private String search;

    /**
     * Sorting defaults to the id field unless the caller sets another.
     */
    @SerializedName("sortBy")
    private String sortBy="id";

    /**
     * Defaults the status filter to order, so a request that never sets it still sends status
     * order.
     */
    @SerializedName("status")
    private String status = "order";

    @SerializedName("client")
    private String client;

    @SerializedName("cartId")
    private Long cartId;

    @SerializedName("orderId")
    private Long orderId;

    // date filter
    @SerializedName("startDate")
    private String startDate;


    @SerializedName("endDate")
    private String endDate;

    public OrderListRequest() {
    }

    /**
     * Overrides the inherited default of 10 rows per page with 20 for requests built from a page
     * id.
     */
    public OrderListRequest(long fbPageId) {
        this.fbPageId = fbPageId;
        this.rowsPerPage = 20;
    }

    /**
     * Includes the inherited paging fields but leaves out startDate and endDate, so the date
     * filter does not show in logs.
     */
    @Override
    public String toString() {
        return "OrderListRequest{" +
                "fbPageId=" + fbPageId +
                ", search='" + search + '\'' +
                ", sortBy='" + sortBy + '\'' +
                ", status='" + status + '\'' +
                ", client='" + client + '\'' +
                ", cartId='" + cartId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", isDescending=" + isDescending +
                ", rowsPerPage=" + rowsPerPage +
                '}';
    }
}
