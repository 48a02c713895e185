/*
 * Holds one order as Gson reads it from JSON, including nested Division, Subscriber, PostOffice
 * and Township objects, and lets Android pass it between components through a Parcel. CREATOR and
 * the Parcel constructor rebuild an order from the exact sequence that writeToParcel writes, so
 * those two lists must always change together. equals compares most fields by value, and hashCode
 * mixes a subset of those same fields. getFormattedOrderAt derives a display date from createdAt
 * on first use and caches it in a field that is also parceled. The rest is plain getters and
 * setters over the same fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.util.DateFormatHelper;
import app.model.response.Division;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Order implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild orders from a Parcel. createFromParcel
     * hands the parcel to the Parcel constructor, and newArray only allocates an array of nulls
     * for typed array reads.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * Primitive fields such as this one keep 0 when their key is absent from the JSON, since they
     * have no initializer and Gson only assigns keys it finds.
     */
    @SerializedName("township_id")
    private int townshipId;
    /**
     * Timestamps are kept as the raw strings from the JSON; only createdAt is ever reformatted, by
     * getFormattedOrderAt.
     */
    @SerializedName("canceled_at")
    private String canceledAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("remark")
    private String remark;
    @SerializedName("eticket")
    private String eticket;
    @SerializedName("item_currency")
    private String itemCurrency;
    @SerializedName("division")
    private Division division;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds, such as a map,
     * list, string or Double. equals and hashCode then rely on that value's own equals and
     * hashCode.
     */
    @SerializedName("tagGroups")
    private Object tagGroups;
    @SerializedName("subItem_name")
    private String subItemName;
    @SerializedName("customer_info")
    private Object customerInfo;
    @SerializedName("id")
    private int id;
    /**
     * Also typed Object, so it gets the same Gson treatment as tagGroups rather than staying a
     * string like the other timestamps.
     */
    @SerializedName("confirmed_at")
    private Object confirmedAt;
    @SerializedName("email")
    private String email;
    /**
     * Kept as a long so the value may exceed the int range; hashCode folds its high and low halves
     * together.
     */
    @SerializedName("fb_subscriber_id")
    private long fbSubscriberId;
    @SerializedName("address")
    private String address;
    @SerializedName("subscriber")
    private Subscriber subscriber;
    @SerializedName("item_id")
    private int itemId;
    @SerializedName("updated_user_id")
    private Object updatedUserId;
    /**
     * Boxed, so it stays null when the key is absent; a Parcel round trip turns that null into
     * 0.0.
     */
    @SerializedName("item_price")
    private Double itemPrice;
    @SerializedName("ordered_at")
    private String orderedAt;
    @SerializedName("pending_at")
    private String pendingAt;
    @SerializedName("fb_page_id")
    private long fbPageId;
    @SerializedName("post_office")
    private PostOffice postOffice;
    @SerializedName("division_id")
    private int divisionId;
    @SerializedName("post_office_id")
    private int postOfficeId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("subItem_id")
    private int subItemId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("qty")
    private int qty;
    @SerializedName("name")
    private String name;
    @SerializedName("item_image")
    private String itemImage;
    @SerializedName("township")
    private Township township;
    @SerializedName("status")
    private String status;
    @SerializedName("delivery_status")
    private String deliveryStatus;
    /**
     * Filled from the delivery_amount key. Like itemPrice, it is boxed and may be null.
     */
    @SerializedName("delivery_amount")
    private Double deliveryCharge;
    @SerializedName("cash_type")
    private Integer cashType;
    @SerializedName("delivery_company_id")
    private Integer deliveryCompanyId;
    /**
     * Filled from the payment_status key. hashCode and toString ignore this field, and they also
     * ignore paymentName and client.
     */
    @SerializedName("payment_status")
    private String paymentType;
    @SerializedName("cart_id")
    private String cartId;
    /**
     * May be null when the key is absent. After a Parcel round trip it is never null, because the
     * constructor creates a list before reading into it.
     */
    @SerializedName("payslip_image")
    private List<String> payslipImages;
    @SerializedName("online_payment_name")
    private String paymentName;
    @SerializedName("client")
    private String client;

    /**
     * Cache for getFormattedOrderAt. It has no JSON key, but it is parceled. It is left out of
     * equals and hashCode, which compare createdAt instead.
     */
    private String formattedOrderAt;

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel holds no field names,
     * so adding, dropping or moving one read without its matching write shifts every later value
     * into the wrong field. division, tagGroups, customerInfo, confirmedAt, updatedUserId,
     * postOffice and township are never written, so they stay null in an order built here.
     */
    public Order(Parcel in) {
        townshipId = in.readInt();
        canceledAt = in.readString();
        createdAt = in.readString();
        remark = in.readString();
        eticket = in.readString();
        itemCurrency = in.readString();
        updatedAt = in.readString();
        subItemName = in.readString();
        id = in.readInt();
        email = in.readString();
        fbSubscriberId = in.readLong();
        address = in.readString();
        itemId = in.readInt();
        // readDouble returns a primitive that is boxed here, so a price written as 0 for null
        // comes back as 0.0, not null.
        itemPrice = in.readDouble();
        orderedAt = in.readString();
        pendingAt = in.readString();
        fbPageId = in.readLong();
        divisionId = in.readInt();
        postOfficeId = in.readInt();
        itemName = in.readString();
        subItemId = in.readInt();
        phone = in.readString();
        qty = in.readInt();
        name = in.readString();
        itemImage = in.readString();
        status = in.readString();
        deliveryStatus = in.readString();
        deliveryCharge = in.readDouble();
        // cashType and deliveryCompanyId come back boxed, so a null written as 0 is read as 0.
        // deliveryCharge above behaves the same way with 0.0.
        cashType = in.readInt();
        deliveryCompanyId = in.readInt();
        cartId = in.readString();
        // The cached display date travels with the order, so the rebuilt copy returns it without
        // calling the date helper again.
        formattedOrderAt = in.readString();
        // Subscriber's class loader is passed so the nested Parcelable can be located and built.
        // This read pairs with writeParcelable in writeToParcel.
        subscriber = in.readParcelable(Subscriber.class.getClassLoader());
        paymentName = in.readString();
        paymentType = in.readString();
        client = in.readString();
        // readList appends into a list the caller supplies, which is why an empty list is created
        // first.
        payslipImages = new ArrayList<>();
        in.readList(payslipImages, String.class.getClassLoader());
    }

    /**
     * Each write must sit at the same position as its read in the Parcel constructor. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(townshipId);
        dest.writeString(canceledAt);
        dest.writeString(createdAt);
        dest.writeString(remark);
        dest.writeString(eticket);
        dest.writeString(itemCurrency);
        dest.writeString(updatedAt);
        dest.writeString(subItemName);
        dest.writeInt(id);
        dest.writeString(email);
        dest.writeLong(fbSubscriberId);
        dest.writeString(address);
        dest.writeInt(itemId);
        // writeDouble takes a primitive, so a missing itemPrice is written as 0.
        dest.writeDouble(itemPrice != null ? itemPrice : 0);
        dest.writeString(orderedAt);
        dest.writeString(pendingAt);
        dest.writeLong(fbPageId);
        dest.writeInt(divisionId);
        dest.writeInt(postOfficeId);
        dest.writeString(itemName);
        dest.writeInt(subItemId);
        dest.writeString(phone);
        dest.writeInt(qty);
        dest.writeString(name);
        dest.writeString(itemImage);
        dest.writeString(status);
        dest.writeString(deliveryStatus);
        // Written like itemPrice, so a missing deliveryCharge is written as 0.
        dest.writeDouble(deliveryCharge != null ? deliveryCharge : 0);
        // writeInt takes a primitive, so a missing cashType or deliveryCompanyId is written as 0.
        dest.writeInt(cashType != null ? cashType : 0);
        dest.writeInt(deliveryCompanyId != null ? deliveryCompanyId : 0);
        dest.writeString(cartId);
        dest.writeString(formattedOrderAt);
        // writeParcelable records the Subscriber's class name before its data so readParcelable
        // can rebuild it. Passing 0 asks for no special write handling.
        dest.writeParcelable(subscriber, 0);
        dest.writeString(paymentName);
        dest.writeString(paymentType);
        dest.writeString(client);
        // This is the last write and pairs with the readList that ends the constructor.
        dest.writeList(payslipImages);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares every JSON-backed field except paymentName, paymentType and client, plus
     * payslipImages. Nested objects are compared with their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        // A shortcut: the same instance is always equal to itself, so no fields need checking.
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Order otherOrder = (Order) obj;

        // Primitive fields are compared with ==, which needs no null check.
        if (townshipId != otherOrder.townshipId)
            return false;
        if (id != otherOrder.id)
            return false;
        if (fbSubscriberId != otherOrder.fbSubscriberId)
            return false;
        if (itemId != otherOrder.itemId)
            return false;
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN.
        if (itemPrice != null ? !itemPrice.equals(otherOrder.itemPrice) : otherOrder.itemPrice != null)
            return false;
        if (fbPageId != otherOrder.fbPageId)
            return false;
        if (divisionId != otherOrder.divisionId)
            return false;
        if (postOfficeId != otherOrder.postOfficeId)
            return false;
        if (subItemId != otherOrder.subItemId)
            return false;
        if (qty != otherOrder.qty)
            return false;
        // Every nullable field uses the same pattern: two nulls match, a single null does not, and
        // otherwise the field's own equals decides.
        if (canceledAt != null ? !canceledAt.equals(otherOrder.canceledAt) : otherOrder.canceledAt != null)
            return false;
        if (createdAt != null ? !createdAt.equals(otherOrder.createdAt) : otherOrder.createdAt != null)
            return false;
        if (remark != null ? !remark.equals(otherOrder.remark) : otherOrder.remark != null)
            return false;
        if (eticket != null ? !eticket.equals(otherOrder.eticket) : otherOrder.eticket != null)
            return false;
        if (itemCurrency != null ? !itemCurrency.equals(otherOrder.itemCurrency) : otherOrder.itemCurrency != null)
            return false;
        if (division != null ? !division.equals(otherOrder.division) : otherOrder.division != null)
            return false;
        if (updatedAt != null ? !updatedAt.equals(otherOrder.updatedAt) : otherOrder.updatedAt != null)
            return false;
        if (tagGroups != null ? !tagGroups.equals(otherOrder.tagGroups) : otherOrder.tagGroups != null)
            return false;
        if (subItemName != null ? !subItemName.equals(otherOrder.subItemName) : otherOrder.subItemName != null)
            return false;
        if (customerInfo != null ? !customerInfo.equals(otherOrder.customerInfo) : otherOrder.customerInfo != null)
            return false;
        if (confirmedAt != null ? !confirmedAt.equals(otherOrder.confirmedAt) : otherOrder.confirmedAt != null)
            return false;
        if (email != null ? !email.equals(otherOrder.email) : otherOrder.email != null)
            return false;
        if (address != null ? !address.equals(otherOrder.address) : otherOrder.address != null)
            return false;
        if (subscriber != null ? !subscriber.equals(otherOrder.subscriber) : otherOrder.subscriber != null)
            return false;
        if (updatedUserId != null ? !updatedUserId.equals(otherOrder.updatedUserId) : otherOrder.updatedUserId != null)
            return false;
        if (orderedAt != null ? !orderedAt.equals(otherOrder.orderedAt) : otherOrder.orderedAt != null)
            return false;
        if (pendingAt != null ? !pendingAt.equals(otherOrder.pendingAt) : otherOrder.pendingAt != null)
            return false;
        if (postOffice != null ? !postOffice.equals(otherOrder.postOffice) : otherOrder.postOffice != null)
            return false;
        if (itemName != null ? !itemName.equals(otherOrder.itemName) : otherOrder.itemName != null)
            return false;
        if (phone != null ? !phone.equals(otherOrder.phone) : otherOrder.phone != null)
            return false;
        if (name != null ? !name.equals(otherOrder.name) : otherOrder.name != null)
            return false;
        if (itemImage != null ? !itemImage.equals(otherOrder.itemImage) : otherOrder.itemImage != null)
            return false;
        if (township != null ? !township.equals(otherOrder.township) : otherOrder.township != null)
            return false;
        if (status != null ? !status.equals(otherOrder.status) : otherOrder.status != null)
            return false;
        if (deliveryStatus != null ? !deliveryStatus.equals(otherOrder.deliveryStatus) : otherOrder.deliveryStatus != null)
            return false;
        if (deliveryCharge != null ? !deliveryCharge.equals(otherOrder.deliveryCharge) : otherOrder.deliveryCharge != null)
            return false;
        if (cashType != null ? !cashType.equals(otherOrder.cashType) : otherOrder.cashType != null)
            return false;
        if (deliveryCompanyId != null ? !deliveryCompanyId.equals(otherOrder.deliveryCompanyId) : otherOrder.deliveryCompanyId != null)
            return false;
        if (cartId != null ? !cartId.equals(otherOrder.cartId) : otherOrder.cartId != null)
            return false;

        // List.equals matches only when both lists hold equal strings in the same order.
        if (payslipImages != null ? !payslipImages.equals(otherOrder.payslipImages) : otherOrder.payslipImages != null)
            return false;

        // The formatted date cache is not compared; it follows from createdAt, so the result does
        // not depend on whether getFormattedOrderAt was called earlier.
        return true;

    }

    /**
     * Mixes fields in a fixed order with the multiplier 31, and int overflow simply wraps around.
     * It hashes only fields that equals also compares and leaves out payslipImages. Orders that
     * equals accepts therefore get the same hash, as long as the nested and Object-typed values
     * keep that rule themselves.
     */
    @Override
    public int hashCode() {
        int result = townshipId;
        result = 31 * result + (canceledAt != null ? canceledAt.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (remark != null ? remark.hashCode() : 0);
        result = 31 * result + (eticket != null ? eticket.hashCode() : 0);
        result = 31 * result + (itemCurrency != null ? itemCurrency.hashCode() : 0);
        result = 31 * result + (division != null ? division.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (tagGroups != null ? tagGroups.hashCode() : 0);
        result = 31 * result + (subItemName != null ? subItemName.hashCode() : 0);
        result = 31 * result + (customerInfo != null ? customerInfo.hashCode() : 0);
        result = 31 * result + id;
        result = 31 * result + (confirmedAt != null ? confirmedAt.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        // Folds the long into an int the same way Long.hashCode does. For fbSubscriberId 2^32 + 5,
        // the high half is 1 and 5 XOR 1 gives 4, so 4 is added.
        result = 31 * result + (int) (fbSubscriberId ^ (fbSubscriberId >>> 32));
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (subscriber != null ? subscriber.hashCode() : 0);
        result = 31 * result + itemId;
        result = 31 * result + (updatedUserId != null ? updatedUserId.hashCode() : 0);
        // Truncates the price, so 12.75 and 12.10 both contribute 12. A null itemPrice
        // contributes 0.
        result = 31 * result + (itemPrice != null ? itemPrice.intValue() : 0);
        result = 31 * result + (orderedAt != null ? orderedAt.hashCode() : 0);
        result = 31 * result + (pendingAt != null ? pendingAt.hashCode() : 0);
        result = 31 * result + (int) (fbPageId ^ (fbPageId >>> 32));
        result = 31 * result + (postOffice != null ? postOffice.hashCode() : 0);
        result = 31 * result + divisionId;
        result = 31 * result + postOfficeId;
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + subItemId;
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + qty;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (itemImage != null ? itemImage.hashCode() : 0);
        result = 31 * result + (township != null ? township.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (deliveryStatus != null ? deliveryStatus.hashCode() : 0);
        // A null deliveryCharge, cashType or deliveryCompanyId contributes 0.
        result = 31 * result + (deliveryCharge != null ? deliveryCharge.hashCode() : 0);
        // For an Integer, intValue returns the same number as its hashCode, so this matches
        // hashing the boxed value directly.
        result = 31 * result + (cashType != null ? cashType.intValue() : 0);
        result = 31 * result + (deliveryCompanyId != null ? deliveryCompanyId.intValue() : 0);
        result = 31 * result + (cartId != null ? cartId.hashCode() : 0);
        // The formatted date cache is not hashed, so a later getFormattedOrderAt call does not
        // change the hash.
        return result;
    }

    /**
     * Labels mostly follow the JSON key names. Nested objects print through their own toString and
     * nulls print as null. cartId, paymentName, paymentType, client and the cached date are not
     * included.
     */
    @Override
    public String toString() {
        return "Order{township_id = '" + townshipId + '\'' +
                ",canceled_at = '" + canceledAt + '\'' +
                ",created_at = '" + createdAt + '\'' +
                ",remark = '" + remark + '\'' +
                ",eticket = '" + eticket + '\'' +
                ",item_currency = '" + itemCurrency + '\'' +
                ",division = '" + division + '\'' +
                ",updated_at = '" + updatedAt + '\'' +
                ",tagGroups = '" + tagGroups + '\'' +
                ",subItem_name = '" + subItemName + '\'' +
                ",customer_info = '" + customerInfo + '\'' +
                ",id = '" + id + '\'' +
                ",confirmed_at = '" + confirmedAt + '\'' +
                ",email = '" + email + '\'' +
                ",fb_subscriber_id = '" + fbSubscriberId + '\'' +
                ",address = '" + address + '\'' +
                ",subscriber = '" + subscriber + '\'' +
                ",item_id = '" + itemId + '\'' +
                ",updated_user_id = '" + updatedUserId + '\'' +
                ",item_price = '" + itemPrice + '\'' +
                ",ordered_at = '" + orderedAt + '\'' +
                ",pending_at = '" + pendingAt + '\'' +
                ",fb_page_id = '" + fbPageId + '\'' +
                ",post_office = '" + postOffice + '\'' +
                ",division_id = '" + divisionId + '\'' +
                ",post_office_id = '" + postOfficeId + '\'' +
                ",item_name = '" + itemName + '\'' +
                ",subItem_id = '" + subItemId + '\'' +
                ",phone = '" + phone + '\'' +
                ",qty = '" + qty + '\'' +
                ",name = '" + name + '\'' +
                ",item_image = '" + itemImage + '\'' +
                ",township = '" + township + '\'' +
                ",status = '" + status + '\'' +
                ",delivery_status = '" + deliveryStatus + '\'' +
                ",delivery_amount = '" + deliveryCharge + '\'' +
                ",cash_type = '" + cashType + '\'' +
                ",delivery_company_id = '" + deliveryCompanyId + '\'' +
                ",payslip_images = '" + payslipImages + '\'' +
                "}";
    }

    public int getTownshipId() {
        return townshipId;
    }

    /**
     * Most setters change a field that hashCode uses. Changing one while the order is a HashMap
     * key or sits in a HashSet leaves the entry in the wrong bucket.
     */
    public void setTownshipId(int townshipId) {
        this.townshipId = townshipId;
    }

    public String getCanceledAt() {
        return canceledAt;
    }

    public void setCanceledAt(String canceledAt) {
        this.canceledAt = canceledAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEticket() {
        return eticket;
    }

    public void setEticket(String eticket) {
        this.eticket = eticket;
    }

    public String getItemCurrency() {
        return itemCurrency;
    }

    public void setItemCurrency(String itemCurrency) {
        this.itemCurrency = itemCurrency;
    }

    /**
     * Null in an order rebuilt from a Parcel, since division is not parceled.
     */
    public Division getDivision() {
        return division;
    }

    public void setDivision(Division division) {
        this.division = division;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getTagGroups() {
        return tagGroups;
    }

    public void setTagGroups(Object tagGroups) {
        this.tagGroups = tagGroups;
    }

    public String getSubItemName() {
        return subItemName;
    }

    public void setSubItemName(String subItemName) {
        this.subItemName = subItemName;
    }

    public Object getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Object customerInfo) {
        this.customerInfo = customerInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getConfirmedAt() {
        return confirmedAt;
    }

    public void setConfirmedAt(Object confirmedAt) {
        this.confirmedAt = confirmedAt;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getFbSubscriberId() {
        return fbSubscriberId;
    }

    public void setFbSubscriberId(long fbSubscriberId) {
        this.fbSubscriberId = fbSubscriberId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Unlike the other nested objects, Subscriber is carried through the Parcel.
     */
    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public Object getUpdatedUserId() {
        return updatedUserId;
    }

    public void setUpdatedUserId(Object updatedUserId) {
        this.updatedUserId = updatedUserId;
    }

    /**
     * May return null, since the value is boxed. Unboxing it without a check throws
     * NullPointerException.
     */
    public Double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getOrderedAt() {
        return orderedAt;
    }

    public void setOrderedAt(String orderedAt) {
        this.orderedAt = orderedAt;
    }

    public String getPendingAt() {
        return pendingAt;
    }

    public void setPendingAt(String pendingAt) {
        this.pendingAt = pendingAt;
    }

    public long getFbPageId() {
        return fbPageId;
    }

    public void setFbPageId(long fbPageId) {
        this.fbPageId = fbPageId;
    }

    /**
     * Null in an order rebuilt from a Parcel, since postOffice is not parceled.
     */
    public PostOffice getPostOffice() {
        return postOffice;
    }

    public void setPostOffice(PostOffice postOffice) {
        this.postOffice = postOffice;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public int getPostOfficeId() {
        return postOfficeId;
    }

    public void setPostOfficeId(int postOfficeId) {
        this.postOfficeId = postOfficeId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(int subItemId) {
        this.subItemId = subItemId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    /**
     * Null in an order rebuilt from a Parcel, since township is not parceled.
     */
    public Township getTownship() {
        return township;
    }

    public void setTownship(Township township) {
        this.township = township;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Like getItemPrice, this may return null, and unboxing it without a check would throw
     * NullPointerException.
     */
    public Double getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(Double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    /**
     * cartId is parceled and compared in equals, but toString does not print it.
     */
    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    /**
     * On the first call, passes createdAt and the two patterns to DateFormatHelper.reformatDate
     * and keeps the result in formattedOrderAt. A null result is not kept, so the helper runs
     * again on the next call. A value restored from a Parcel is returned without calling the
     * helper at all.
     */
    public String getFormattedOrderAt() {
        if (formattedOrderAt == null) {
            formattedOrderAt = DateFormatHelper.reformatDate(getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
        }

        return formattedOrderAt;
    }

    /**
     * Returns the value Gson took from payment_status.
     */
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this order and in
     * equals.
     */
    public List<String> getPayslipImages() {
        return payslipImages;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list change this order
     * too.
     */
    public void setPayslipImages(List<String> payslipImages) {
        this.payslipImages = payslipImages;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
