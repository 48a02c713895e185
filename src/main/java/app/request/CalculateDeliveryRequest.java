/*
 * Carries the inputs for a delivery-cost calculation as a Gson payload with snake_case keys.
 * Township and division are fixed at construction, and Lombok writes no setters for these final
 * fields, while weight, company and volume are filled through setters. Equality and hashing cover
 * all five fields, so requests with the same values can stand in for each other as map keys.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CalculateDeliveryRequest {

    /**
     * Weight, company id and cbm start at zero until their setters run.
     */
    public CalculateDeliveryRequest(int townshipId, int divisionId) {
        this.townshipId = townshipId;
        this.divisionId = divisionId;
    }

    @SerializedName("township_id")
    private final int townshipId;

    @SerializedName("division_id")
    private final int divisionId;

    @SerializedName("weight")
    private float weight;

    @SerializedName("delivery_company_id")
    private int deliveryCompanyId;

    @SerializedName("cbm")
    private float cbm;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CalculateDeliveryRequest that = (CalculateDeliveryRequest) o;
        if (townshipId != that.townshipId) {
            return false;
        }
        if (divisionId != that.divisionId) {
            return false;
        }
        if (Float.compare(that.weight, weight) != 0) {
            return false;
        }
        if (deliveryCompanyId != that.deliveryCompanyId) {
            return false;
        }
        return Float.compare(that.cbm, cbm) == 0;
    }

    /**
     * This agrees with equals because a zero weight or cbm adds 0 instead of its bit pattern. With
     * township 1, division 2 and the rest zero, the result goes 1, 33, 1023, 31713, 983103.
     */
    @Override
    public int hashCode() {
        int result = townshipId;
        result = 31 * result + divisionId;
        result = 31 * result + (weight != 0.0f ? Float.floatToIntBits(weight) : 0);
        result = 31 * result + deliveryCompanyId;
        result = 31 * result + (cbm != 0.0f ? Float.floatToIntBits(cbm) : 0);
        return result;
    }
}
