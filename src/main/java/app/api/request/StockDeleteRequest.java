/*
 * Request body that carries one stock ID, which Gson writes under "stock_id".
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class StockDeleteRequest {
    @SerializedName("stock_id")
    public int stockId;

    public StockDeleteRequest(int stockId) {
        this.stockId = stockId;
    }
}
