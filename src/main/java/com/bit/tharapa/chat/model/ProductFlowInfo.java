/*
 * Holds a product-flow payload as Gson decodes it. It carries sender and recipient details, a
 * token, the conversation's id and key, per-side keys, a shop flag and an ordered
 * BaseProductMessage list. It has getters only, although its fields are public and can still be
 * written directly.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductFlowInfo {

    @SerializedName("sender_id")
    public Integer senderId;

    @SerializedName("sender_name")
    public String senderName;

    @SerializedName("recipient_id")
    public Integer recipientId;

    @SerializedName("recipient_name")
    public String recipientName;

    @SerializedName("token")
    public String token;

    @SerializedName("conversation_id")
    public Integer conversationId;

    @SerializedName("type")
    public String type;

    /**
     * Stays null when the JSON has no message array. Each entry is a BaseProductMessage with its
     * own type, flow id and content list.
     */
    @SerializedName("message")
    public List<BaseProductMessage> message = null;

    @SerializedName("conversation_key")
    public String conversationKey;

    /**
     * Boxed Integer, so a missing key leaves it null rather than 0.
     */
    @SerializedName("is_shop")
    public Integer isShop;

    @SerializedName("customer_conv_key")
    public String customerConvKey;

    @SerializedName("shop_conv_key")
    public String shopConvKey;

    public Integer getConversationId() {
        return conversationId;
    }

    public String getConversationKey() {
        return conversationKey;
    }

    public String getCustomerConvKey() {
        return customerConvKey;
    }

    public Integer getIsShop() {
        return isShop;
    }

    public List<BaseProductMessage> getMessage() {
        return message;
    }

    public Integer getRecipientId() {
        return recipientId;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getShopConvKey() {
        return shopConvKey;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

}
