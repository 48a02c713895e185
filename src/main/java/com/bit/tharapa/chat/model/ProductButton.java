package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

/**
 * A button of a product card or message. A missing key leaves its field null.
 */
public class ProductButton {
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    @SerializedName("payload")
    public String payload;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPayload() {
        return payload;
    }
}
