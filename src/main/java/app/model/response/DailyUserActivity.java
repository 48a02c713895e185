/*
 * Immutable pair of a daily count and its creation date string, with a helper that reformats the
 * date for display.
 */
package app.model.response;

import app.media.util.DateFormatHelper;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class DailyUserActivity {
    @SerializedName("daily")
    long daily;
    @SerializedName("created_time")
    String createdTime;

    public String getFormattedDate() {
        // Converts the date from year-month-day into day plus short month name.
        return DateFormatHelper.reformatDate(createdTime, "yyyy-MM-dd", "dd MMM");
    }
}
