/*
 * Holds a flow that Gson decodes: an id, a type string and an ordered list of BaseProductMessage
 * items under the message key. The list stays null when the JSON omits that key.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FirstLoadFlow {

    @SerializedName("id")
    public Integer id;

    @SerializedName("type")
    public String type;

    @SerializedName("message")
    public List<BaseProductMessage> message = null;

    public Integer getId() {
        return id;
    }

    public List<BaseProductMessage> getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

}
