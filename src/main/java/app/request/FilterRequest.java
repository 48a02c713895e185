package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A page of the list within a date range.
 */
@Getter
@Setter
public class FilterRequest extends PageListRequest {
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;
}
