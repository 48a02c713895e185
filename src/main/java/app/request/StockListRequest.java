/*
 * Adds stock search filters to a paged request: page, name, date range, category, subcategory,
 * stock flag and price ordering, each sent by Gson under its own key.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StockListRequest extends PagingRequest {

    @SerializedName("fb_page_id")
    private String fbPageId;


    @SerializedName("stockname")
    private String stockName;

    @SerializedName("from_date")
    private String fromDate;

    @SerializedName("to_date")
    private String toDate;

    @SerializedName("category_id")
    private Integer categoryId;

    @SerializedName("subcategory_id")
    private Integer subCategoryId;

    /**
     * Starts at 1, so the filter is sent as 1 unless a setter changes it.
     */
    @SerializedName("instock")
    private int inStock = 1;

    @SerializedName("orderByPrice")
    private String orderByPrice = null;

    /**
     * Both overrides read and write the inherited rowsPerPage field directly, with no range check.
     */
    @Override
    public int getRowsPerPage() {
        return rowsPerPage;
    }

    @Override
    public void setRowsPerPage(int rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
    }

    @Override
    public String toString() {
        return "StockListRequest{" +
                "fbPageId='" + fbPageId + '\'' +
                ", rowsPerPage=" + rowsPerPage +
                ", stockName='" + stockName + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", subCategoryId='" + subCategoryId + '\'' +
                '}';
    }
}
