package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The custom part of a broadcast sent from the app: its text and, when given, an image and a link
 * button. The keys are those of CustomBroadcastRequest.
 */
public class BroadcastCustom {
    @SerializedName("text")
    private String text;

    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    @SerializedName("button_title")
    private String buttonTitle;

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }
}
