package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * How long the central endpoint list stays fresh. Boxed, so a missing key reads as null.
 */
public class IntervalConfig {
    @SerializedName("interval_seconds")
    private Integer intervalSeconds;

    public Integer getIntervalSeconds() {
        return intervalSeconds;
    }
}
