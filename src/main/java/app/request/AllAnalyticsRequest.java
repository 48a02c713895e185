/*
 * Holds a month picker value and a page id for an analytics query; Lombok's @NonNull makes the
 * constructor and generated setter reject a null month value.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NonNull;

@Data
public class AllAnalyticsRequest {
    @SerializedName("monthpicker_value")
    @NonNull
    private String monthpickerValue;

    @SerializedName("fb_page_id")
    private final long fbPageId;

    public AllAnalyticsRequest(@NonNull String monthpickerValue, long fbPageId) {
        this.monthpickerValue = monthpickerValue;
        this.fbPageId = fbPageId;
    }
}
