/*
 * Wraps a list of orders, which Gson writes and reads under the JSON key `items`.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Value;

@Value
public class SaleOrder {

    public SaleOrder(ArrayList<Order> orderList1) {
        orderList = orderList1;
    }

    @SerializedName("items")
    public List<Order> orderList;
}
