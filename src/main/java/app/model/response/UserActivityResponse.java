package app.model.response;

import app.media.util.DateFormatHelper;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

/**
 * Active users on one day, counted over that day, the week and the month up to it.
 */
@Value
public class UserActivityResponse {
    @SerializedName("daily")
    long daily;
    @SerializedName("weekly")
    long weekly;
    @SerializedName("monthly")
    long monthly;
    @SerializedName("created_time")
    String createdTime;

    /**
     * Reformats created_time from yyyy-MM-dd for an axis of count labels: day and short month, as
     * dd MMM, or only the day when the axis holds more than a week of days.
     */
    public String getFormattedDate(int count) {
        return DateFormatHelper.reformatDate(createdTime, "yyyy-MM-dd", count > 7 ? "dd" : "dd MMM");
    }
}
