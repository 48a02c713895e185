/*
 * Adds a page of sale orders, their MMK and USD totals and the order count to the paging fields
 * inherited from PagedResponseBase.
 */
package app.model.response;

import app.model.SaleOrder;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public final class SaleOrdersResponse extends PagedResponseBase {

    @SerializedName("data")
    public List<SaleOrder> data;

    @SerializedName("mmk_amt")
    public Long totalAmountMMK;

    @SerializedName("sales_order_count")
    public Integer orderCount;

    @SerializedName("usd_amt")
    public Double totalAmountUSD;

}
