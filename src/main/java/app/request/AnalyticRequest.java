/*
 * Pairs a page id with a month picker value and maps them to the JSON keys page_id and
 * monthpicker_value; the fields are public and also reachable through accessors.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class AnalyticRequest {
    @SerializedName("page_id")
    public long pageId;

    @SerializedName("monthpicker_value")
    public String monthPickerValue;

    /**
     * Leaves pageId at 0 and monthPickerValue null until set, and lets Gson build an empty
     * instance when parsing.
     */
    public AnalyticRequest() {

    }

    public AnalyticRequest(long pageId, String monthPickerValue) {
        this.pageId = pageId;
        this.monthPickerValue = monthPickerValue;
    }

    public String getMonthPickerValue() {
        return monthPickerValue;
    }

    public long getPageId() {
        return pageId;
    }

    public void setMonthPickerValue(String monthPickerValue) {
        this.monthPickerValue = monthPickerValue;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    /**
     * Labels each value with its JSON key name and quotes every value, the numeric page id
     * included.
     */
    @Override
    public String toString() {
        return "AnalyticRequest{" +
                "page_id = '" + pageId + '\'' +
                ",monthpicker_value = '" + monthPickerValue + '\'' +
                "}";
    }
}
