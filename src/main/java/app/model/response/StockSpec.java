/*
 * Stock specification with category and subcategory names and a maximum price held as text. Lombok
 * @Data generates its accessors.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class StockSpec {

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("subcategory_name")
    private String subCategoryName;

    @SerializedName("max_price")
    private String maxPrice;
}
