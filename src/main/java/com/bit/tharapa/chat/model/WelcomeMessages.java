/*
 * Holds two ordered BaseProductMessage lists that Gson decodes, one under message_mm and one under
 * message_en.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelcomeMessages {

    @SerializedName("message_mm")
    public List<BaseProductMessage> messagesMm = null;

    /**
     * The message_en list is stored in a field named baseProductMessage, but getMessagesEn and
     * setMessagesEn are its accessors. Both lists stay null when their keys are absent.
     */
    @SerializedName("message_en")
    public List<BaseProductMessage> baseProductMessage = null;


    public List<BaseProductMessage> getMessagesEn() {
        return baseProductMessage;
    }

    public List<BaseProductMessage> getMessagesMm() {
        return messagesMm;
    }

    public void setMessagesEn(List<BaseProductMessage> baseProductMessage) {
        this.baseProductMessage = baseProductMessage;
    }

    public void setMessagesMm(List<BaseProductMessage> messagesMm) {
        this.messagesMm = messagesMm;
    }
}
