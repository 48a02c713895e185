/*
 * Describes a stock item with its category and subcategory, currency, description, page, hot and
 * promotion markers, detail rows and images, each mapped by Gson to a snake_case or mixed-case
 * JSON key. Plain getters and setters expose each field, and the two lists are stored and returned
 * as given.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.StockImage;

public class StockItem {
    @SerializedName("category_id")
    private  long categoryId;

    @SerializedName("currency")
    private  String currency;

    @SerializedName("description")
    private  String description;

    @SerializedName("fb_page_id")
    private long fbPageId;

    @SerializedName("hot_item")
    private int hotItem;

    /**
     * An int rather than a boolean; the JSON key isPromotion keeps its camel case, unlike most
     * keys here.
     */
    @SerializedName("isPromotion")
    private int isPromotion;

    /**
     * Holds the ProductDetail rows for this item; stays null when the JSON has no stock_detail.
     */
    @SerializedName("stock_detail")
    private List<ProductDetail> stockDetail;

    /**
     * Boxed, so it is null when the JSON has no stock_id key, which keeps an absent id apart from
     * 0.
     */
    @SerializedName("stock_id")
    private Long stockId;

    @SerializedName("stockname")
    private String stockname;

    /**
     * Image list read from the JSON key stockimage; its getter is getStockImage while its setter
     * is setStockimage.
     */
    @SerializedName("stockimage")
    private List<StockImage> stockimage;

    @SerializedName("subcategory_id")
    private long subcategoryId;


    public long getCategoryId() {
        return categoryId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public long getFbPageId() {
        return fbPageId;
    }

    public int getHotItem() {
        return hotItem;
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public List<ProductDetail> getStockDetail() {
        return stockDetail;
    }

    public Long getStockId() {
        return stockId;
    }

    /**
     * Returns the same list object that was set or parsed, or null when none was.
     */
    public List<StockImage> getStockImage() {
        return stockimage;
    }

    public String getStockname() {
        return stockname;
    }

    public long getSubcategoryId() {
        return subcategoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFbPageId(long fbPageId) {
        this.fbPageId = fbPageId;
    }

    public void setHotItem(int hotItem) {
        this.hotItem = hotItem;
    }

    public void setIsPromotion(int isPromotion) {
        this.isPromotion = isPromotion;
    }

    /**
     * Stores the given list as is, so later changes through the caller's reference show up here.
     */
    public void setStockDetail(List<ProductDetail> stockDetail) {
        this.stockDetail = stockDetail;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }

    public void setStockimage(List<StockImage> stockimage) {
        this.stockimage = stockimage;
    }

    public void setStockname(String stockname) {
        this.stockname = stockname;
    }

    public void setSubcategoryId(long subcategoryId) {
        this.subcategoryId = subcategoryId;
    }
}
