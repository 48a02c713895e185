/*
 * Groups stock items under a named flow for one page, and Gson serializes it with snake_case keys.
 * Lombok's class-level Setter writes every field, while the getters are written out by hand. The
 * nested Stock type carries each item's id, name, description and image reference.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Setter;

@Setter
public class StockFlowRequest {

    @SerializedName("page_id")
    private long pageId;

    /**
     * This is null rather than empty until a list is set, so callers of getStocks must handle
     * null.
     */
    @SerializedName("stocks")
    private List<Stock> stocks = null;

    @SerializedName("flow_name")
    private String flowName;

    /**
     * Starts true for every new instance and only becomes false through setFromMobile.
     */
    @SerializedName("from_mobile")
    private boolean fromMobile = true;

    public boolean isFromMobile() {
        return fromMobile;
    }

    public String getFlowName() {
        return flowName;
    }

    public long getPageId() {
        return pageId;
    }

    public List<Stock> getStocks() {
        return stocks;
    }

    public static class Stock {

        @SerializedName("id")
        private Long id;

        @SerializedName("name")
        private String name;

        @SerializedName("description")
        private String description;

        @SerializedName("stock_image")
        private String stockImage;

        public String getDescription() {
            return description;
        }

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStockImage() {
            return stockImage;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStockImage(String stockImage) {
            this.stockImage = stockImage;
        }
    }
}
