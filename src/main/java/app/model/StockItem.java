/*
 * Models a stock item that Gson fills from JSON and that can pass through an Android Parcel,
 * together with its detail rows, category, subcategory and images. Images arrive as a JSON array
 * string in stockImage and are parsed on first use by getImageList or getImageUrl into the cached
 * imageList. getPrice derives a price from the non-deleted detail rows when none is set.
 * toRequestStock and toEditingRequest copy fields into request objects. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.media.util.TextUtils2;
import app.model.response.StockDetailsItem;
import app.request.StockFlowRequest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class StockItem implements Parcelable {
    public static final Creator<StockItem> CREATOR = new Creator<StockItem>() {
        @Override
        public StockItem createFromParcel(Parcel in) {
            return new StockItem(in);
        }

        @Override
        public StockItem[] newArray(int size) {
            return new StockItem[size];
        }
    };
    /**
     * Nullable. The Parcel stores it as a presence byte followed by the int only when present, and
     * qty is handled the same way.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("isPromotion")
    private int isPromotion;
    /**
     * Raw JSON array text of image objects, parsed by getImages into imageList.
     */
    @SerializedName("stock_image")
    private String stockImage;
    @SerializedName("description")
    private String description;
    @SerializedName("hot_item")
    private int hotItem;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("guest_stock_id")
    private int guestStockId;
    @SerializedName("page_id")
    private long pageId;
    @SerializedName("subcategory_id")
    private int subcategoryId;
    @SerializedName("deleted")
    private int deleted;
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("qty")
    private Integer qty;
    @SerializedName("name")
    private String name;
    @SerializedName("currency")
    private String currency;
    @SerializedName("id")
    private long id;
    @SerializedName("stock_details")
    private List<StockDetailsItem> stockDetails;
    @SerializedName("min_price")
    private String minPrice;
    @SerializedName("max_price")
    private String maxPrice;

    /**
     * Cached result of getPrice. It is not written to the Parcel, so an unparceled item derives it
     * again.
     */
    private Double price;

    /**
     * Lazily parsed from stockImage. Null means not built yet, and a non-null list, even an empty
     * one, stops reparsing.
     */
    private List<StockImage> imageList;

    @SerializedName("category_detail")
    private Category2 category;

    @SerializedName("subcategory_detail")
    private SubCategory subCategory;

    /**
     * Reads fields in exactly the order writeToParcel writes them. For code and qty, a leading
     * byte of 0 means null and no int follows; any other byte means an int comes next.
     */
    public StockItem(Parcel in) {
        if (in.readByte() == 0) {
            code = null;
        } else {
            code = in.readInt();
        }
        isPromotion = in.readInt();
        stockImage = in.readString();
        description = in.readString();
        hotItem = in.readInt();
        createdAt = in.readString();
        guestStockId = in.readInt();
        pageId = in.readLong();
        subcategoryId = in.readInt();
        deleted = in.readInt();
        categoryId = in.readInt();
        updatedAt = in.readString();
        if (in.readByte() == 0) {
            qty = null;
        } else {
            qty = in.readInt();
        }
        name = in.readString();
        currency = in.readString();
        id = in.readLong();
        stockDetails = in.createTypedArrayList(StockDetailsItem.CREATOR);
        imageList = in.createTypedArrayList(StockImage.CREATOR);
        // The class loader is used to load the class named in the Parcel before its CREATOR
        // rebuilds the nested object.
        category = in.readParcelable(Category2.class.getClassLoader());
        subCategory = in.readParcelable(SubCategory.class.getClassLoader());
        minPrice = in.readString();
        maxPrice = in.readString();
    }

    /**
     * A detail row counts as live only when deleted is exactly 0; toEditingRequest uses this as
     * its filter.
     */
    public static boolean isNotDeleted(StockDetailsItem stockDetailsItem) {
        return stockDetailsItem.getDeleted() == 0;
    }

    // Parses the stock image JSON array into image items
    public static List<StockImage> getImages(String imageString) {
        List<StockImage> imageList = new ArrayList<>();

        // A null or empty string gives an empty list without parsing.
        if (TextUtils.isEmpty(imageString)) {
            return imageList;
        }

        try {
            // Every backslash is removed before parsing, so escaped text such as
            // [{\"image_url\":\"a.png\"}] becomes a plain array; this also drops backslashes
            // inside values. If the text is still not a JSON array, the error is printed and the
            // empty list is returned.
            org.json.JSONArray jsonArray = new org.json.JSONArray(imageString.replace("\\", ""));
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // A bad element, such as one that is not an object or has no image_url, is
                    // printed and skipped while the rest are still added. title and subtitle are
                    // optional and pass through TextUtils2.decodeUnicode.
                    org.json.JSONObject object = jsonArray.getJSONObject(i);
                    StockImage stockimage = new StockImage();
                    stockimage.setImageUrl(object.getString("image_url"));
                    if (object.has("title")) {
                        stockimage.setTitle(TextUtils2.decodeUnicode(object.getString("title")));
                    }
                    if (object.has("subtitle")) {
                        stockimage.setSubTitle(TextUtils2.decodeUnicode(object.getString("subtitle")));
                    }
                    imageList.add(stockimage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imageList;
    }

    public Category2 getCategory() {
        return category;
    }

    public void setCategory(Category2 category) {
        this.category = category;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getGuestStockId() {
        return guestStockId;
    }

    public void setGuestStockId(int guestStockId) {
        this.guestStockId = guestStockId;
    }

    public int getHotItem() {
        return hotItem;
    }

    public void setHotItem(int hotItem) {
        this.hotItem = hotItem;
    }

    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<StockImage> getImageList() {
        // Parses once and caches the result, so later changes made through setStockImage do not
        // refresh this list.
        if (imageList == null) {
            imageList = getImages(getStockImage());
        }

        return imageList;
    }

    public void setImageList(List<StockImage> imageList) {
        // Entries are copied into the current list, so the caller's list is not kept. The current
        // list is built first, as in getImageList, when none exists yet.
        getImageList().clear();
        this.imageList.addAll(imageList);
    }

    public String getImageUrl() {
        if (imageList == null) {
            imageList = getImages(getStockImage());
        }

        // Returns the first image's URL, or an empty string when there are no images.
        return imageList.isEmpty() ? "" : imageList.get(0).getImageUrl();
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(int isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMessengerLink() {
        // Example: pageId 123 and id 45 give m.me/123?ref=item_45.
        return "m.me/" + pageId + "?ref=item_" + id;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    // A zero price falls back to the highest price among non-deleted stock details
    public Double getPrice() {
        // Non-zero prices are returned unchanged. For 0, the scan keeps the largest price among
        // rows with deleted 0 and caches it: rows (5.0 live), (9.0 deleted), (7.5 live) give 7.5.
        // If no live row is above 0, the value stays 0.0 and the scan reruns on each call.
        // stockDetails must be non-null when the scan runs.
        if (price != null) {
            if (price == 0) {
                for (StockDetailsItem sd : getStockDetails()) {
                    if (sd.getDeleted() == 0) {
                        if (sd.getPrice() > price) {
                            price = sd.getPrice();
                        }
                    }
                }
            }
        } else {
            // A null price is stored as 0.0 and then goes through the same fallback scan.
            price = 0.0;
            // The recursive call sees 0.0, not null, so it recurses at most once.
            return getPrice();
        }

        return price;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public List<StockDetailsItem> getStockDetails() {
        return stockDetails;
    }

    public void setStockDetails(List<StockDetailsItem> stockDetails) {
        this.stockDetails = stockDetails;
    }

    public String getStockImage() {
        return stockImage;
    }

    public void setStockImage(String stockImage) {
        this.stockImage = stockImage;
    }

    public SubCategory getSubCategory() {
        // A missing subcategory yields a new empty SubCategory that is not stored. Each call
        // therefore returns a different object, and changes made to it are lost.
        return subCategory != null ? subCategory : new SubCategory();
    }

    public void setSubCategory(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(int subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public StockFlowRequest.Stock toRequestStock() {
        // Copies only id, name, description and the raw stockImage string; the parsed image list,
        // prices and details are not included.
        StockFlowRequest.Stock stock = new StockFlowRequest.Stock();

        stock.setId(this.getId());
        stock.setName(this.getName());
        stock.setDescription(this.getDescription());
        stock.setStockImage(this.getStockImage());

        return stock;
    }

    public app.request.StockItem toEditingRequest() {
        app.request.StockItem stockItem = new app.request.StockItem();

        stockItem.setStockId(this.id);
        stockItem.setFbPageId(pageId);
        stockItem.setStockname(name);
        stockItem.setDescription(description);
        stockItem.setCurrency(currency);
        stockItem.setCategoryId(categoryId);
        stockItem.setSubcategoryId(subcategoryId);
        stockItem.setHotItem(hotItem);
        stockItem.setIsPromotion(isPromotion);

        // Raw list because it holds whatever StockDetailsItem.toRequestBody returns.
        ArrayList stockDetailList = new ArrayList<>();

        // Null details become an empty list, and deleted rows are dropped before mapping.
        // blockingForEach runs the chain on the calling thread and returns only after every row is
        // added, so the list is complete before setStockDetail.
        io.reactivex.Observable.fromIterable(stockDetails != null ? stockDetails : new ArrayList<StockDetailsItem>())
                .filter(StockItem::isNotDeleted)
                .map(StockDetailsItem::toRequestBody)
                .blockingForEach(stockDetailList::add);

        stockItem.setStockDetail(stockDetailList);

        // Passes the field as it stands, without the lazy parse. It is therefore null unless the
        // image list was already built by getImageList, getImageUrl, setImageList or the Parcel.
        stockItem.setStockimage(imageList);

        return stockItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor exactly; price is not written.
        if (code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(code);
        }
        dest.writeInt(isPromotion);
        dest.writeString(stockImage);
        dest.writeString(description);
        dest.writeInt(hotItem);
        dest.writeString(createdAt);
        dest.writeInt(guestStockId);
        dest.writeLong(pageId);
        dest.writeInt(subcategoryId);
        dest.writeInt(deleted);
        dest.writeInt(categoryId);
        dest.writeString(updatedAt);
        if (qty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(qty);
        }
        dest.writeString(name);
        dest.writeString(currency);
        dest.writeLong(id);
        // writeTypedList records the list size or a null marker, and the constructor's
        // createTypedArrayList reads it back the same way.
        dest.writeTypedList(stockDetails);
        dest.writeTypedList(imageList);
        dest.writeParcelable(category, flags);
        dest.writeParcelable(subCategory, flags);
        dest.writeString(minPrice);
        dest.writeString(maxPrice);
    }

    @Override
    public String toString() {
        // Labelled DataItem and uses JSON key names; imageList, price, category and subCategory
        // are left out.
        return "DataItem{" +
                "code = '" + code + '\'' +
                ",isPromotion = '" + isPromotion + '\'' +
                ",stock_image = '" + stockImage + '\'' +
                ",description = '" + description + '\'' +
                ",hot_item = '" + hotItem + '\'' +
                ",created_at = '" + createdAt + '\'' +
                ",guest_stock_id = '" + guestStockId + '\'' +
                ",page_id = '" + pageId + '\'' +
                ",subcategory_id = '" + subcategoryId + '\'' +
                ",deleted = '" + deleted + '\'' +
                ",category_id = '" + categoryId + '\'' +
                ",updated_at = '" + updatedAt + '\'' +
                ",qty = '" + qty + '\'' +
                ",stock_details = '" + stockDetails + '\'' +
                ",name = '" + name + '\'' +
                ",currency = '" + currency + '\'' +
                ",id = '" + id + '\'' +
                ",min_price = '" + minPrice + '\'' +
                ",max_price = '" + maxPrice + '\'' +
                "}";
    }
}
