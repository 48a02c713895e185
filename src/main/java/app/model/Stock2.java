/*
 * Stock item model that Gson fills from server JSON and that Android passes between components as
 * a `Parcelable`. The `stock_image` field holds a JSON array as a string. `getImages` parses that
 * string into `StockImage` objects. `getImageList` and `getImageUrl` run that parse on first use
 * and cache the result in `imageList`. `writeToParcel` and the `Parcel` constructor must write and
 * read the fields in the same order. `toRequestStock` copies a subset of fields into a
 * `StockFlowRequest.Stock` for sending back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.media.util.TextUtils2;
import app.request.StockFlowRequest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public final class Stock2 implements Parcelable {

    /**
     * Required by `Parcelable`; Android uses it to rebuild instances and arrays of instances from
     * a `Parcel`.
     */
    public static final Creator<Stock2> CREATOR = new Creator<Stock2>() {
        @Override
        public Stock2 createFromParcel(Parcel in) {
            return new Stock2(in);
        }

        @Override
        public Stock2[] newArray(int size) {
            return new Stock2[size];
        }
    };

    /**
     * Returns an empty list for a null or empty string. Every backslash is stripped before
     * parsing, so escaped quotes such as `\"` become plain quotes that `JSONArray` accepts. If the
     * whole string is not a JSON array, the result is empty. An element that is not an object, or
     * lacks `image_url`, `title` or `subtitle`, is skipped with its stack trace printed, while the
     * other elements are kept.
     */
    public static List<StockImage> getImages(String stockImage) {
        List<StockImage> imageList = new ArrayList<>();
        if (TextUtils.isEmpty(stockImage)) return imageList;
        try {
            stockImage = stockImage.replace("\\", "");
            org.json.JSONArray jsonArray = new org.json.JSONArray(stockImage);
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    org.json.JSONObject obj = jsonArray.getJSONObject(i);
                    StockImage image = new StockImage();
                    image.setImageUrl(obj.getString("image_url"));
                    image.setTitle(TextUtils2.decodeUnicode(obj.getString("title")));
                    image.setSubTitle(TextUtils2.decodeUnicode(obj.getString("subtitle")));
                    imageList.add(image);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imageList;
    }

    @SerializedName("id")
    private Long id;
    @SerializedName("detail_id")
    private Integer detailId;
    @SerializedName("name")
    private String name;
    @SerializedName("subitem")
    private String subItem;
    @SerializedName("description")
    private String description;
    @SerializedName("stock_image")
    private String stockImage;
    @SerializedName("currency")
    private String currency;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("InStock")
    private int inStock; // server is sending a non conventional capitalized "InStock", not "inStock"
    @SerializedName("color")
    private int color;
    @SerializedName("size")
    private int size;
    @SerializedName("price")
    private int price;
    /**
     * Cache of the parsed `stockImage` with no JSON key of its own; null means it has not been
     * parsed yet.
     */
    private List<StockImage> imageList;

    /**
     * Reads fields in exactly the order `writeToParcel` writes them: a presence byte then the id,
     * six strings, four ints, a presence byte then `detailId`, and the image list. Any change to
     * one side must be mirrored in the other, or later fields read the wrong bytes.
     */
    public Stock2(Parcel in) {
        // A zero byte marks a null id, because a `Parcel` long cannot hold null.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        subItem = in.readString();
        description = in.readString();
        stockImage = in.readString();
        currency = in.readString();
        createdAt = in.readString();
        inStock = in.readInt();
        color = in.readInt();
        size = in.readInt();
        price = in.readInt();
        if (in.readByte() == 0) {
            detailId = null;
        } else {
            detailId = in.readInt();
        }

        // `readList` fills the given list, using `StockImage`'s class loader to rebuild its
        // elements.
        List<StockImage> imageList = new ArrayList<StockImage>();
        in.readList(imageList, StockImage.class.getClassLoader());
        // An empty list is left unset so the getters parse stockImage on first use.
        this.imageList = imageList.isEmpty() ? null : imageList;
    }

    /**
     * Compares images through `getImageList`, so calling `equals` may parse `stockImage` on both
     * objects and fill their caches as a side effect.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Stock2 stock2 = (Stock2) o;
        return inStock == stock2.inStock &&
                color == stock2.color &&
                size == stock2.size &&
                price == stock2.price &&
                Objects.equals(id, stock2.id) &&
                Objects.equals(detailId, stock2.detailId) &&
                Objects.equals(name, stock2.name) &&
                Objects.equals(subItem, stock2.subItem) &&
                Objects.equals(description, stock2.description) &&
                Objects.equals(stockImage, stock2.stockImage) &&
                Objects.equals(currency, stock2.currency) &&
                Objects.equals(createdAt, stock2.createdAt) &&
                Objects.equals(getImageList(), stock2.getImageList());
    }

    public int getColor() {
        return color;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Never returns null; a missing description becomes an empty string, which also reaches
     * `toRequestStock`.
     */
    @NonNull
    public String getDescription() {
        return description == null ? "" : description;
    }

    public Integer getDetailId() {
        return detailId;
    }

    public Long getId() {
        return id;
    }

    public List<StockImage> getImageList() {
        if (imageList == null) {
            imageList = getImages(getStockImage());
        }
        return imageList;
    }

    /**
     * Returns the first image's URL, or an empty string when `stockImage` yields no images.
     */
    public String getImageUrl() {
        if (imageList == null) {
            imageList = getImages(getStockImage());
        }
        return imageList.isEmpty() ? "" : imageList.get(0).getImageUrl();
    }

    public int getInStock() {
        return inStock;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getSize() {
        return size;
    }

    public String getStockImage() {
        return stockImage;
    }

    public String getSubItem() {
        return subItem;
    }

    /**
     * Includes `getImageList` as `equals` does, which keeps the two consistent but may trigger the
     * parse.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (detailId != null ? detailId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (subItem != null ? subItem.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (stockImage != null ? stockImage.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + inStock;
        result = 31 * result + color;
        result = 31 * result + size;
        result = 31 * result + price;
        result = 31 * result + getImageList().hashCode();
        return result;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailId(Integer detailId) {
        this.detailId = detailId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInStock(int inStock) {
        this.inStock = inStock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStockImage(String stockImage) {
        this.stockImage = stockImage;
    }

    public void setSubItem(String subItem) {
        this.subItem = subItem;
    }

    /**
     * Copies only the id, name, description and raw image string; price, size, color, stock count
     * and the other fields are not carried over.
     */
    public StockFlowRequest.Stock toRequestStock() {
        StockFlowRequest.Stock stock = new StockFlowRequest.Stock();
        stock.setId(getId());
        stock.setName(getName());
        stock.setDescription(getDescription());
        stock.setStockImage(getStockImage());
        return stock;
    }

    /**
     * Prints the `imageList` field directly, so it shows null until a getter has parsed the
     * images.
     */
    @Override
    public String toString() {
        return "Stock{" +
                "id=" + id +
                ", detailId=" + detailId +
                ", name='" + name + '\'' +
                ", subItem='" + subItem + '\'' +
                ", description='" + description + '\'' +
                ", stockImage='" + stockImage + '\'' +
                ", currency='" + currency + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", inStock=" + inStock +
                ", color=" + color +
                ", size=" + size +
                ", price=" + price +
                ", imageList=" + imageList +
                '}';
    }

    /**
     * Returns zero because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * `Parcel` has no nullable long or int. Each boxed field is therefore written as byte 1
     * followed by its value, or byte 0 alone when it is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(subItem);
        dest.writeString(description);
        dest.writeString(stockImage);
        dest.writeString(currency);
        dest.writeString(createdAt);
        dest.writeInt(inStock);
        dest.writeInt(color);
        dest.writeInt(size);
        dest.writeInt(price);
        if (detailId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(detailId);
        }

        // Writes the cached list as it stands. The reader turns an empty list back into null, so
        // the receiving side parses `stockImage` again when a getter is first called.
        dest.writeList(imageList);
    }
}
