package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

/**
 * One language offered by LangChooseContent. A missing key leaves its field null.
 */
public class LangChooseButton {
    @SerializedName("title")
    public String title;
    @SerializedName("payload")
    public String payload;

    public String getTitle() {
        return title;
    }

    public String getPayload() {
        return payload;
    }
}
