/*
 * Represents one variant of a product, with its name, price, stock count, deletion flag and
 * numeric color and size ids, as read from or written to JSON through Gson. The colorDetail and
 * sizeDetail fields are transient, so they never travel in JSON. Callers fill them with the
 * matching page color and size category before calling toDetailsItem, which flattens everything
 * into a StockDetailsItem with nested ColorDetail and SizeDetail objects.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import app.model.Category;
import app.model.PageColor;
import app.model.response.ColorDetail;
import app.model.response.SizeDetail;
import app.model.response.StockDetailsItem;

public class ProductDetail {

    @SerializedName("detail_id")
    private Long detailId;

    @SerializedName("detail_name")
    private String detailName;

    /**
     * This key is in camelCase, unlike the other keys of this payload.
     */
    @SerializedName("inStock")
    private int inStock;

    @SerializedName("detail_description")
    private String detailDescription;

    @SerializedName("price")
    private Double price;

    @SerializedName("color")
    private Integer color;

    @SerializedName("size")
    private Integer size;

    @SerializedName("deleted")
    private int deleted;

    /**
     * Must be set before toDetailsItem runs whenever color is non-null and non-zero; otherwise
     * that method throws NullPointerException when it reads it.
     */
    public transient PageColor colorDetail;

    /**
     * The same rule applies here for a non-zero size, and only the name and creation time are
     * copied from it.
     */
    public transient Category sizeDetail;

    public Integer getColor() {
        return color;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public Long getDetailId() {
        return detailId;
    }

    public String getDetailName() {
        return detailName;
    }

    public int getInStock() {
        return inStock;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getSize() {
        return size;
    }

    public void setColor(Integer color) {
        this.color = color;
    }


    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public void setInStock(int inStock) {
        this.inStock = inStock;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Copies the scalar fields one to one, then adds nested details only for ids that are present
     * and non-zero. For example, with color 0 and size 7 the item gets a SizeDetail with id 7 and
     * no ColorDetail.
     */
    public StockDetailsItem toDetailsItem() {
        StockDetailsItem detailsItem = new StockDetailsItem();
        detailsItem.setId(this.getDetailId());
        detailsItem.setDeleted(this.getDeleted());
        detailsItem.setInStock(this.getInStock());
        detailsItem.setDetailName(this.getDetailName());
        detailsItem.setDetailDescription(this.getDetailDescription());
        detailsItem.setPrice(this.getPrice());
        detailsItem.setColor(this.getColor());
        detailsItem.setSize(this.getSize());
        if (color != null && color != 0) {
            ColorDetail colorDetail = new ColorDetail();
            colorDetail.setId(this.getColor());
            colorDetail.setDeleted(this.colorDetail.getDeleted());
            colorDetail.setName(this.colorDetail.getName());
            colorDetail.setPageId(this.colorDetail.getPageId());
            colorDetail.setHex(this.colorDetail.getHex());
            colorDetail.setCreatedAt(this.colorDetail.getCreatedAt());
            colorDetail.setUpdatedAt(this.colorDetail.getUpdatedAt());
            detailsItem.setColorDetail(colorDetail);
        }
        if (size != null && size != 0) {
            SizeDetail sizeDetail = new SizeDetail();
            sizeDetail.setId(this.getSize());
            sizeDetail.setName(this.sizeDetail.getName());
            sizeDetail.setCreatedAt(this.sizeDetail.getCreatedAt());
            detailsItem.setSizeDetail(sizeDetail);
        }
        return detailsItem;
    }
}
