/*
 * Holds one quick reply from a MessageContent as Gson decodes it: its content type, payload and
 * title. All three are strings with getters only.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

public class QuickReply {

    @SerializedName("content_type")
    public String contentType;

    @SerializedName("payload")
    public String payload;

    @SerializedName("title")
    public String title;

    public String getContentType() {
        return contentType;
    }

    public String getPayload() {
        return payload;
    }

    public String getTitle() {
        return title;
    }
}
