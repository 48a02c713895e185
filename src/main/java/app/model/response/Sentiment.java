package app.model.response;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Number of messages read as neutral, positive and negative.
 */
@Getter
public class Sentiment {
    @SerializedName("neutral")
    private int neutral;
    @SerializedName("positive")
    private int positive;
    @SerializedName("negative")
    private int negative;
}
