/*
 * Holds one delivery record that Gson fills from JSON through the @SerializedName keys and that
 * Android passes between components as a Parcelable. It also builds two display strings from that
 * data. The first is the creation date, reformatted and cached on first use. The second is an
 * order total: the order lines are summed and a base amount is added. The Parcel constructor and
 * writeToParcel must read and write the fields in exactly the same order, because a Parcel carries
 * no field names.
 */
package app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.util.DateFormatHelper;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Locale;

import lombok.Data;

@Data
public class Delivery implements Parcelable {

    /**
     * Android finds this static CREATOR by name when it rebuilds a Delivery from a Parcel.
     * newArray only allocates a typed array of the requested size.
     */
    public static final Creator<Delivery> CREATOR = new Creator<Delivery>() {
        @Override
        public Delivery createFromParcel(Parcel in) {
            return new Delivery(in);
        }

        @Override
        public Delivery[] newArray(int size) {
            return new Delivery[size];
        }
    };
    /**
     * Several Java names differ from their JSON keys: "status" fills orderStatus, "base_price"
     * fills baseDeliveryAmount, and "township_name" and "division_name" fill township and
     * division.
     */
    @SerializedName("township_id")
    private Integer townshipId;
    @SerializedName("canceled_at")
    private String canceledAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("cart_id")
    private Long cartId;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("subItem_name")
    private String subItemName;
    @SerializedName("client")
    private String client;
    @SerializedName("id")
    private Long id;
    @SerializedName("confirmed_at")
    private String confirmedAt;
    @SerializedName("email")
    private String email;
    @SerializedName("fb_subscriber_id")
    private Long fbSubscriberId;
    @SerializedName("address")
    private String address;
    @SerializedName("item_id")
    private Long itemId;
    @SerializedName("orderid")
    private String orderid;
    @SerializedName("item_price")
    private Integer itemPrice;
    @SerializedName("ordered_at")
    private String orderedAt;
    @SerializedName("fb_page_id")
    private Long fbPageId;
    @SerializedName("division_id")
    private Integer divisionId;
    @SerializedName("post_office_id")
    private Integer postOfficeId;
    @SerializedName("sms_id")
    private Integer smsId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("deliver_date")
    private String deliverDate;
    @SerializedName("qty")
    private Integer qty;
    @SerializedName("name")
    private String name;
    @SerializedName("orders")
    private List<OrdersItem> orders;
    @SerializedName("delivery_status")
    private String deliveryStatus;
    @SerializedName("status")
    private String orderStatus;
    /**
     * This is a primitive int, unlike the boxed numbers around it. A missing "delivery_amount" key
     * leaves it at 0, and the Parcel code writes it with no presence flag.
     */
    @SerializedName("delivery_amount")
    private int deliveryAmount;
    @SerializedName("base_price")
    private Double baseDeliveryAmount;
    @SerializedName("cash_type")
    private Integer cashType;
    @SerializedName("township_name")
    private String township;
    @SerializedName("division_name")
    private String division;
    @SerializedName("guest_delivery_id")
    private String guestDeliveryId;
    @SerializedName("delivery_company_id")
    private Integer deliveryCompanyId;
    @SerializedName("delivery_company")
    private String deliveryCompany;
    private String formattedOrderAt;

    /**
     * Mirrors writeToParcel step by step. Before each boxed number comes a presence byte: 0
     * restores null, and any other value means the number follows. Reading out of order shifts
     * every later field onto the wrong bytes.
     */
    public Delivery(Parcel in) {
        if (in.readByte() == 0) {
            townshipId = null;
        } else {
            townshipId = in.readInt();
        }
        canceledAt = in.readString();
        createdAt = in.readString();
        if (in.readByte() == 0) {
            cartId = null;
        } else {
            cartId = in.readLong();
        }
        updatedAt = in.readString();
        subItemName = in.readString();
        client = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        confirmedAt = in.readString();
        email = in.readString();
        if (in.readByte() == 0) {
            fbSubscriberId = null;
        } else {
            fbSubscriberId = in.readLong();
        }
        address = in.readString();
        if (in.readByte() == 0) {
            itemId = null;
        } else {
            itemId = in.readLong();
        }
        orderid = in.readString();
        if (in.readByte() == 0) {
            itemPrice = null;
        } else {
            itemPrice = in.readInt();
        }
        orderedAt = in.readString();
        if (in.readByte() == 0) {
            fbPageId = null;
        } else {
            fbPageId = in.readLong();
        }
        if (in.readByte() == 0) {
            divisionId = null;
        } else {
            divisionId = in.readInt();
        }
        if (in.readByte() == 0) {
            postOfficeId = null;
        } else {
            postOfficeId = in.readInt();
        }
        if (in.readByte() == 0) {
            smsId = null;
        } else {
            smsId = in.readInt();
        }
        phone = in.readString();
        deliverDate = in.readString();
        if (in.readByte() == 0) {
            qty = null;
        } else {
            qty = in.readInt();
        }
        name = in.readString();
        // Pairs with writeTypedList in writeToParcel and rebuilds each element through
        // OrdersItem.CREATOR.
        orders = in.createTypedArrayList(OrdersItem.CREATOR);
        deliveryStatus = in.readString();
        orderStatus = in.readString();
        // Read with no presence byte, because writeToParcel writes this primitive unconditionally.
        deliveryAmount = in.readInt();
        if (in.readByte() == 0) {
            baseDeliveryAmount = null;
        } else {
            baseDeliveryAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            cashType = null;
        } else {
            cashType = in.readInt();
        }
        township = in.readString();
        division = in.readString();
        guestDeliveryId = in.readString();
        if (in.readByte() == 0) {
            deliveryCompanyId = null;
        } else {
            deliveryCompanyId = in.readInt();
        }
        deliveryCompany = in.readString();
        formattedOrderAt = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor or another special object that needs flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (townshipId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(townshipId);
        }
        dest.writeString(canceledAt);
        dest.writeString(createdAt);
        if (cartId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(cartId);
        }
        dest.writeString(updatedAt);
        dest.writeString(subItemName);
        dest.writeString(client);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(confirmedAt);
        dest.writeString(email);
        if (fbSubscriberId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fbSubscriberId);
        }
        dest.writeString(address);
        if (itemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(itemId);
        }
        dest.writeString(orderid);
        if (itemPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(itemPrice);
        }
        dest.writeString(orderedAt);
        if (fbPageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fbPageId);
        }
        if (divisionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(divisionId);
        }
        if (postOfficeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(postOfficeId);
        }
        if (smsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(smsId);
        }
        dest.writeString(phone);
        dest.writeString(deliverDate);
        if (qty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(qty);
        }
        dest.writeString(name);
        // The orders list is written as a typed list so that the constructor can read it back with
        // createTypedArrayList and OrdersItem.CREATOR.
        dest.writeTypedList(orders);
        dest.writeString(deliveryStatus);
        dest.writeString(orderStatus);
        dest.writeInt(deliveryAmount);
        if (baseDeliveryAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(baseDeliveryAmount);
        }
        if (cashType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cashType);
        }
        dest.writeString(township);
        dest.writeString(division);
        dest.writeString(guestDeliveryId);
        if (deliveryCompanyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deliveryCompanyId);
        }
        dest.writeString(deliveryCompany);
        // Written last, to match the last read in the Parcel constructor.
        dest.writeString(formattedOrderAt);
    }

    /**
     * Works from createdAt, not orderedAt, and turns "yyyy-MM-dd HH:mm:ss" text into "dd-MM-yyyy".
     * Only a non-null result is cached, so if the helper returns null it runs again on the next
     * call.
     */
    public String getFormattedOrderAt() {
        if (formattedOrderAt == null) {
            formattedOrderAt = DateFormatHelper.reformatDate(getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
        }
        return formattedOrderAt;
    }

    /**
     * Private so that only this class can fill the cache. Because it exists, Lombok does not
     * generate a public setter for this field.
     */
    private void setFormattedOrderAt(String formattedOrderAt) {
        this.formattedOrderAt = formattedOrderAt;
    }

    // Adds one order line's price times quantity to the running sum.
    public static Long accumulateTotal(Long s, OrdersItem order) {
        // s is a Long and is unboxed here, then the result is boxed again. The reduce in
        // getFormattedOrderTotal starts it at 0L, so it is never null in that path.
        return s + order.getItemPrice() * order.getQty();
    }

    /**
     * Folds all order lines with accumulateTotal, starting from 0L, so an empty list gives 0.
     * fromIterable emits the elements on the calling thread, and blockingGet simply returns the
     * single reduced value. baseAmount is unboxed for the addition, so it must not be null. The
     * sum is formatted to two decimals with Locale.US, so the decimal mark is always a point. For
     * example, lines of 1500×2 and 500×1 with base 300.0 give 3500 + 300.0, which formats as
     * "3800.00".
     */
    public String getFormattedOrderTotal(Double baseAmount) {
        Long formattedOrderTotal = Flowable.fromIterable(getOrders())
                .reduce(0L, Delivery::accumulateTotal)
                .blockingGet();
        return String.format(Locale.US, "%.2f", (baseAmount + formattedOrderTotal));
    }

    /**
     * Treats a missing base_price as 0.0 before delegating. deliveryAmount is not included in this
     * total.
     */
    public String getFormattedOrderTotal() {
        return getFormattedOrderTotal((getBaseDeliveryAmount() == null ? 0.0 : getBaseDeliveryAmount()));
    }
}
