/*
 * Holds two delivery cost figures from a JSON response on top of BaseResponse. Its equals,
 * hashCode and toString compare or print only these two amounts, plus the parent's text in
 * toString.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

public class  CalculateDeliveryResponse extends BaseResponse {

    /**
     * Boxed Integer, so a missing key leaves null rather than 0; equals, hashCode and toString
     * each handle that null.
     */
    @SerializedName("total_delivery_amount")
    private Integer deliveryAmount;

    @SerializedName("insurance_amount")
    private Integer insuranceAmount;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CalculateDeliveryResponse)) return false;
        CalculateDeliveryResponse other = (CalculateDeliveryResponse) o;
        // Asks the other object as well, so that a subclass overriding canEqual to refuse this
        // type keeps equality symmetric.
        if (!other.canEqual((Object)this)) return false;
        Integer this$deliveryAmount = getDeliveryAmount(), other$deliveryAmount = other.getDeliveryAmount();
        if (this$deliveryAmount == null ? other$deliveryAmount != null : !this$deliveryAmount.equals(other$deliveryAmount)) return false;
        Integer this$insuranceAmount = getInsuranceAmount(), other$insuranceAmount = other.getInsuranceAmount();
        return !(this$insuranceAmount == null ? other$insuranceAmount != null : !this$insuranceAmount.equals(other$insuranceAmount));
    }

    public boolean canEqual(Object other) {
        return other instanceof CalculateDeliveryResponse;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 59 before adding each amount's hash, and uses 43 for a null
        // amount; with both amounts null the result is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        Integer $deliveryAmount = getDeliveryAmount();
        result = result * PRIME + ($deliveryAmount == null ? 43 : $deliveryAmount.hashCode());
        Integer $insuranceAmount = getInsuranceAmount();
        result = result * PRIME + ($insuranceAmount == null ? 43 : $insuranceAmount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CalculateDeliveryResponse(super=" + super.toString() + ", deliveryAmount=" + getDeliveryAmount() + ", insuranceAmount=" + getInsuranceAmount() + ")";
    }

    public Integer getDeliveryAmount() {
        return this.deliveryAmount;
    }

    public Integer getInsuranceAmount() {
        return this.insuranceAmount;
    }

    public void setDeliveryAmount(Integer deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setInsuranceAmount(Integer insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }
}
