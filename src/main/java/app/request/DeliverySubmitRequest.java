/*
 * Describes one delivery order for a cart: recipient name, phone and address, location ids, parcel
 * weight and volume, carrier, fee, status and payment type, each mapped to a snake_case JSON key
 * by Gson. Value equality and hashing are hand-written and compare a subset of the fields, while
 * getters and setters expose every field.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class DeliverySubmitRequest {
    @SerializedName("cart_id")
    private long cartId;

    @SerializedName("address")
    private String address;

    @SerializedName("fb_subscriber_id")
    private long fbSubscriberId;

    @SerializedName("phone")
    private String phone;

    @SerializedName("township_id")
    private int townshipId;

    @SerializedName("name")
    private String name;

    @SerializedName("fb_page_id")
    private long fbPageId;

    @SerializedName("division_id")
    private int divisionId;

    @SerializedName("weight")
    private float weight;

    @SerializedName("delivery_company_id")
    private int deliveryCompanyId;

    /**
     * Boxed so it can be null, but it starts at 0 so a request built without a fee serializes a
     * zero amount instead of omitting the key.
     */
    @SerializedName("delivery_amount")
    private Integer deliveryAmount = 0;

    @SerializedName("delivery_status")
    private String deliveryStatus;

    /**
     * The Java name differs from the JSON key: this int travels as cash_type.
     */
    @SerializedName("cash_type")
    private int paymentType;

    /**
     * A float, yet equals and hashCode widen it to double before comparing or hashing it.
     */
    @SerializedName("cbm")
    private float cbm;

    /**
     * Compares every field except deliveryAmount and paymentType, so two requests that differ only
     * in fee or payment type count as equal. Primitives are compared directly and strings
     * null-safely, where two null strings match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeliverySubmitRequest request = (DeliverySubmitRequest) o;

        if (cartId != request.cartId) return false;
        if (fbSubscriberId != request.fbSubscriberId) return false;
        if (townshipId != request.townshipId) return false;
        if (fbPageId != request.fbPageId) return false;
        if (divisionId != request.divisionId) return false;
        if (weight != request.weight) return false;
        if (deliveryCompanyId != request.deliveryCompanyId) return false;
        // Double.compare on the widened floats treats NaN as equal to NaN and 0.0 as different
        // from -0.0, unlike a plain != check.
        if (Double.compare(request.cbm, cbm) != 0) return false;
        // Each string check passes when both sides are null or both are equal, and fails when only
        // one side is null.
        if (address != null ? !address.equals(request.address) : request.address != null) return false;
        if (phone != null ? !phone.equals(request.phone) : request.phone != null) return false;
        if (name != null ? !name.equals(request.name) : request.name != null) return false;
        return deliveryStatus != null ? deliveryStatus.equals(request.deliveryStatus) : request.deliveryStatus == null;
    }

    /**
     * Folds the same fields that equals compares into one int with the usual multiply-by-31
     * scheme, skipping deliveryAmount and paymentType so equal objects still hash alike.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        // The cast keeps only the low 32 bits of the id: 4294967297L becomes 1, so ids that differ
        // only in the high bits start from the same seed.
        result = (int) cartId;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        // XORing the high half into the low half lets both halves of the 64-bit id affect the hash
        // before it is cut down to an int.
        result = 31 * result + (int) (fbSubscriberId ^ (fbSubscriberId >>> 32));
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + townshipId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (int) (fbPageId ^ (fbPageId >>> 32));
        result = 31 * result + divisionId;
        result = 31 * result + Float.floatToIntBits(weight);
        result = 31 * result + deliveryCompanyId;
        result = 31 * result + (deliveryStatus != null ? deliveryStatus.hashCode() : 0);
        // Hashes the bit pattern of cbm widened to double, the same widening equals uses through
        // Double.compare.
        temp = Double.doubleToLongBits(cbm);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public long getCartId() {
        return cartId;
    }

    public void setCartId(long cartId) {
        this.cartId = cartId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getFbSubscriberId() {
        return fbSubscriberId;
    }

    public void setFbSubscriberId(long fbSubscriberId) {
        this.fbSubscriberId = fbSubscriberId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getTownshipId() {
        return townshipId;
    }

    public void setTownshipId(int townshipId) {
        this.townshipId = townshipId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getFbPageId() {
        return fbPageId;
    }

    public void setFbPageId(long fbPageId) {
        this.fbPageId = fbPageId;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public void setDeliveryCompanyId(int deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public float getCbm() {
        return cbm;
    }

    public void setCbm(float cbm) {
        this.cbm = cbm;
    }

    /**
     * May return null only if a caller set null; otherwise it returns the default 0 or the
     * assigned fee.
     */
    public Integer getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(Integer deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Omits deliveryAmount and paymentType from the text, matching the fields left out of equals.
     */
    @Override
    public String toString() {
        return "DeliverySubmitRequest{" +
                "cartId=" + cartId +
                ", address='" + address + '\'' +
                ", fbSubscriberId=" + fbSubscriberId +
                ", phone='" + phone + '\'' +
                ", townshipId=" + townshipId +
                ", name='" + name + '\'' +
                ", fbPageId=" + fbPageId +
                ", divisionId=" + divisionId +
                ", weight=" + weight +
                ", deliveryCompanyId=" + deliveryCompanyId +
                ", deliveryStatus='" + deliveryStatus + '\'' +
                ", cbm=" + cbm +
                '}';
    }
}
