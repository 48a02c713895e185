/*
 * Holds an attachment inside MessageContent: a numeric type and a ProductContent list under
 * content. The list stays null when the JSON omits that key.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageAttachment {

    @SerializedName("type")
    public Integer type;

    @SerializedName("content")
    public List<ProductContent> content = null;

    public List<ProductContent> getContent() {
        return content;
    }

    public Integer getType() {
        return type;
    }

}
