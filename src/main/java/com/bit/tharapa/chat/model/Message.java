/*
 * Holds one flow message that Gson decodes. The JSON key content fills the field messageContent, a
 * MessageContent holding replies, an attachment and buttons.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("flow_id")
    public Integer flowId;

    @SerializedName("type")
    public Integer type;

    @SerializedName("content")
    public MessageContent messageContent;


    public Integer getFlowId() {
        return flowId;
    }

    public MessageContent getMessageContent() {
        return messageContent;
    }

    public Integer getType() {
        return type;
    }




}
