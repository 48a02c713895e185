package app.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The delivery companies and the parcel sizes (cbm) they take.
 */
public class DeliveryCompaniesResponse extends BaseResponse {
    @SerializedName("companies")
    private List<Company> companies;

    @SerializedName("cbm")
    private List<Cbm> cbm;

    public List<Company> getCompanies() {
        return companies;
    }

    public List<Cbm> getCbm() {
        return cbm;
    }
}
