/*
 * Extends the analytics request with a customer type and a version, both serialized by Gson under
 * their snake_case keys.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerListRequest extends AnalyticRequest {
    /**
     * The parent constructor stores the page id and month value. The no-argument constructor
     * leaves all four fields unset for later setter calls.
     */
    public CustomerListRequest(long pageId, String monthPickerValue, String customerType, String version) {
        super(pageId, monthPickerValue);
        this.customerType = customerType;
        this.version = version;
    }

    public CustomerListRequest() {
    }

    @SerializedName("customer_type")
    private String customerType;

    @SerializedName("version")
    private String version;

    @Override
    public String toString() {
        return "CustomerListRequest{" +
                "customerType='" + customerType + '\'' +
                ", pageId=" + pageId +
                ", monthPickerValue='" + monthPickerValue + '\'' +
                '}';
    }
}
