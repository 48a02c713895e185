package app.model.response;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Sentiment reply; data is null when there is nothing to report.
 */
@Getter
public class SentimentResponse {
    @SerializedName("result")
    private Integer result;
    @SerializedName("data")
    private Sentiment data;
}
