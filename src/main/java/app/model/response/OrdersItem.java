/*
 * Holds one line of a delivery as read from JSON (item name, price and quantity) and moves it
 * between screens as a Parcelable through CREATOR and the Parcel constructor.
 */
package app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One order line of a delivery. Parcel order is itemName, itemPrice, qty, and it must match
 * writeToParcel.
 */
public class OrdersItem implements Parcelable {
    public static final Creator<OrdersItem> CREATOR = new Creator<OrdersItem>() {
        @Override
        public OrdersItem createFromParcel(Parcel in) {
            return new OrdersItem(in);
        }

        @Override
        public OrdersItem[] newArray(int size) {
            return new OrdersItem[size];
        }
    };

    @SerializedName("item_name")
    private String itemName;

    @SerializedName("item_price")
    private int itemPrice;

    /**
     * qty is boxed, so a missing key stays null rather than 0. itemPrice is a primitive and reads
     * as 0 instead.
     */
    @SerializedName("qty")
    private Integer qty;

    public OrdersItem() {
    }

    protected OrdersItem(Parcel in) {
        itemName = in.readString();
        itemPrice = in.readInt();
        // readValue pairs with writeValue, which writes a type tag before the number, so a null
        // qty comes back as null. A plain readInt here would misread the stream.
        qty = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public Integer getQty() {
        return qty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemName);
        dest.writeInt(itemPrice);
        dest.writeValue(qty);
    }
}
