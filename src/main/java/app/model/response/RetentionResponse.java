/*
 * Holds one row of retention counts, day0 to day9, for a date string; Lombok's @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class RetentionResponse {

    @SerializedName("date")
    private String date;

    @SerializedName("day8")
    private int day8;

    @SerializedName("day9")
    private int day9;

    @SerializedName("day6")
    private int day6;

    @SerializedName("day7")
    private int day7;

    @SerializedName("day4")
    private int day4;

    @SerializedName("day5")
    private int day5;

    @SerializedName("day2")
    private int day2;

    @SerializedName("day3")
    private int day3;

    @SerializedName("day0")
    private int day0;

    @SerializedName("day1")
    private int day1;

    /**
     * Keeps the first two space-separated tokens, so "A B C" becomes "A B"; a non-null date needs
     * at least one space, and a null date gives an empty string.
     */
    public String getFormattedDate() {
        if (this.date != null) {
            String[] parts = date.split(" ");
            return parts[0] + " " + parts[1];
        } else {
            return "";
        }
    }



}
