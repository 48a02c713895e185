/*
 * Groups the optional parts of a message body that Gson decodes: quick replies, one attachment and
 * a button list. Each part stays null when its key is absent, so callers must check it before use.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageContent {

    @SerializedName("quick_replies")
    public List<QuickReply> quickReplies = null;

    @SerializedName("attachment")
    public MessageAttachment attachment;

    @SerializedName("buttons")
    public List<ProductButton> buttons = null;

    public MessageAttachment getAttachment() {
        return attachment;
    }

    public List<ProductButton> getButtons() {
        return buttons;
    }

    public List<QuickReply> getQuickReplies() {
        return quickReplies;
    }

}
