/*
 * Represents one stock variant as parsed by Gson: name, description, price, in-stock value, and
 * color and size ids with their nested detail objects. It passes between Android components as a
 * Parcelable and converts into a ProductDetail request body. writeToParcel and the Parcel
 * constructor share one field order, with presence bytes for the nullable color and size ids and
 * nested Parcelable writes for ColorDetail and SizeDetail. toRequestBody copies the scalar fields
 * and rebuilds the nested details as the PageColor and Category objects the request type holds.
 */
package app.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.Category;
import app.model.PageColor;
import app.request.ProductDetail;
import com.google.gson.annotations.SerializedName;

public class StockDetailsItem implements Parcelable {

    /**
     * Nullable color id, kept separately from colorDetail. toRequestBody uses it as the id of the
     * rebuilt PageColor.
     */
    @SerializedName("color")
    private Integer color;
    @SerializedName("size_detail")
    private SizeDetail sizeDetail;
    @SerializedName("color_detail")
    private ColorDetail colorDetail;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("stock_id")
    private int stockId;
    @SerializedName("detail_name")
    private String detailName;
    @SerializedName("detail_description")
    private String detailDescription;
    @SerializedName("deleted")
    private int deleted;
    @SerializedName("size")
    private Integer size;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives. It is not part of the parcel
     * layout, so a parceled copy has it null.
     */
    @SerializedName("delivery_size")
    private Object deliverySize;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("price")
    private Double price;
    @SerializedName("inStock")
    private int inStock;
    /**
     * Boxed so an absent id stays null after Gson parsing; parceling turns a null id into 0.
     */
    @SerializedName("id")
    private Long id;

    public StockDetailsItem() {
    }

    public Integer getColor() {
        return color;
    }

    public SizeDetail getSizeDetail() {
        return sizeDetail;
    }

    public ColorDetail getColorDetail() {
        return colorDetail;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getStockId() {
        return stockId;
    }

    public String getDetailName() {
        return detailName;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public int getDeleted() {
        return deleted;
    }

    public Object getDeliverySize() {
        return deliverySize;
    }

    public Integer getSize() {
        return size;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Double getPrice() {
        return price;
    }

    public int getInStock() {
        return inStock;
    }

    public Long getId() {
        return id;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setSizeDetail(SizeDetail sizeDetail) {
        this.sizeDetail = sizeDetail;
    }

    public void setColorDetail(ColorDetail colorDetail) {
        this.colorDetail = colorDetail;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setDeliverySize(Object deliverySize) {
        this.deliverySize = deliverySize;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setInStock(int inStock) {
        this.inStock = inStock;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Labels fields by their JSON keys; the nested details print through their own toString.
        return "StockDetailsItem{" +
               "color = '" + color + '\'' +
               ",size_detail = '" + sizeDetail + '\'' +
               ",created_at = '" + createdAt + '\'' +
               ",color_detail = '" + colorDetail + '\'' +
               ",stock_id = '" + stockId + '\'' +
               ",detail_name = '" + detailName + '\'' +
               ",detail_description = '" + detailDescription + '\'' +
               ",deleted = '" + deleted + '\'' +
               ",size = '" + size + '\'' +
               ",updated_at = '" + updatedAt + '\'' +
               ",price = '" + price + '\'' +
               ",inStock = '" + inStock + '\'' +
               ",id = '" + id + '\'' +
               ",delivery_size = '" + deliverySize + '\'' +
               "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte (0 absent, 1 present) precedes the int so that a null color survives the
        // round trip; the constructor reads the same byte to decide.
        if (this.color == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.color);
        }
        // writeParcelable records each nested object's class so readParcelable can rebuild it. A
        // null detail is written as absent and read back as null.
        dest.writeParcelable(this.sizeDetail, flags);
        dest.writeParcelable(this.colorDetail, flags);
        dest.writeString(this.createdAt);
        dest.writeInt(this.stockId);
        dest.writeString(this.detailName);
        dest.writeString(this.detailDescription);
        dest.writeInt(this.deleted);
        if (this.size == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.size);
        }
        dest.writeString(this.updatedAt);
        // writeDouble takes a primitive, so a missing price is written as 0.
        dest.writeDouble(this.price != null ? this.price : 0);
        dest.writeInt(this.inStock);
        // Unlike color and size, id has no presence byte. A null id is written as 0 and read back
        // as 0, so it does not come back as null.
        dest.writeLong(this.id == null ? 0 : this.id);
    }

    public StockDetailsItem(Parcel in) {
        // Reads in exactly the writeToParcel order; each presence byte decides whether color or
        // size becomes null or the following int.
        if (in.readByte() == 0) {
            this.color = null;
        } else {
            this.color = in.readInt();
        }
        // Passes the class loader of each expected type so the framework can instantiate the
        // nested Parcelables.
        this.sizeDetail = in.readParcelable(SizeDetail.class.getClassLoader());
        this.colorDetail = in.readParcelable(ColorDetail.class.getClassLoader());
        this.createdAt = in.readString();
        this.stockId = in.readInt();
        this.detailName = in.readString();
        this.detailDescription = in.readString();
        this.deleted = in.readInt();
        if (in.readByte() == 0) {
            this.size = null;
        } else {
            this.size = in.readInt();
        }
        this.updatedAt = in.readString();
        // Price always comes back non-null here, with 0.0 where the original was null.
        this.price = in.readDouble();
        this.inStock = in.readInt();
        this.id = in.readLong();
    }

    /**
     * Framework hook that rebuilds items through the Parcel constructor when lists or extras of
     * StockDetailsItem are read.
     */
    public static final Parcelable.Creator<StockDetailsItem> CREATOR = new Parcelable.Creator<StockDetailsItem>() {
        @Override
        public StockDetailsItem createFromParcel(Parcel source) {
            return new StockDetailsItem(source);
        }

        @Override
        public StockDetailsItem[] newArray(int size) {
            return new StockDetailsItem[size];
        }
    };

    /**
     * Copies id (as detailId), deleted, inStock, name, description, price, color and size onto a
     * new ProductDetail. createdAt, updatedAt, stockId and deliverySize are not carried over.
     */
    public ProductDetail toRequestBody() {
        ProductDetail result = new ProductDetail();
        result.setDetailId(this.getId());
        result.setDeleted(this.getDeleted());
        result.setInStock(this.getInStock());
        result.setDetailName(this.getDetailName());
        result.setDetailDescription(this.getDetailDescription());
        result.setPrice(this.getPrice());
        result.setColor(this.getColor());
        result.setSize(this.getSize());
        // Builds a PageColor only when colorDetail is present. Its id comes from this item's color
        // field, not from colorDetail's own id. Without colorDetail, the request's colorDetail is
        // left untouched.
        if (colorDetail != null) {
            PageColor pageColor = new PageColor();
            pageColor.setId(this.getColor());
            pageColor.setDeleted(colorDetail.getDeleted());
            pageColor.setName(colorDetail.getName());
            pageColor.setPageId(colorDetail.getPageId());
            pageColor.setHex(colorDetail.getHex());
            pageColor.setCreatedAt(colorDetail.getCreatedAt());
            pageColor.setUpdatedAt(colorDetail.getUpdatedAt());
            result.colorDetail = pageColor;
        }
        // Likewise, a Category is built only from a present sizeDetail. Its id comes from this
        // item's size field, and only the name and creation time are copied.
        if (sizeDetail != null) {
            Category category = new Category();
            category.setId(this.getSize());
            category.setName(sizeDetail.getName());
            category.setCreatedAt(sizeDetail.getCreatedAt());
            result.sizeDetail = category;
        }
        return result;
    }
}
