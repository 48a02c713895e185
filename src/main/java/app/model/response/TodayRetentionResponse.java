/*
 * Holds one page's retention figures for an analysis day in two RetentionResponse lists. Lombok
 * generates the accessors, toString and equals/hashCode.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class TodayRetentionResponse {

    @SerializedName("ana_date")
    private String anaDate;
    @SerializedName("page_name")
    private String pageName;
    @SerializedName("fb_page_id")
    private long fbPageId;
    @SerializedName("id")
    private int id;
    /**
     * The JSON keys are spelled retension and retension_confirm. The field names differ, so the
     * annotations must keep those spellings for Gson to fill the lists.
     */
    @SerializedName("retension")
    private List<RetentionResponse> retention;
    @SerializedName("retension_confirm")
    private List<RetentionResponse> retentionConfirm;

    /**
     * Sets only the page id and the retention list. The other fields stay at their defaults.
     */
    public TodayRetentionResponse(long fbPageId, List<RetentionResponse> retention) {
        this.fbPageId = fbPageId;
        this.retention = retention;
    }
}
