/*
 * Describes one conversation between a shop and a customer as Gson decodes it from JSON. It holds
 * each party's id, name and photo URL, the last message and several conversation keys. It offers
 * getters only, so callers can read its values after decoding but have no methods to change them.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

public class ChatInfo {

    @SerializedName("id")
    private Integer id;

    @SerializedName("shop_id")
    private Integer shopId;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("customer_id")
    private Integer customerId;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("last_message")
    private String lastMessage;

    @SerializedName("conversation_key")
    private String conversationKey;

    @SerializedName("shop_photo_url")
    private String shop_photo_url;

    @SerializedName("customer_photo_url")
    private String customer_photo_url;

    /**
     * The conversation key is kept per side. Despite its id-style name, shop_conv_id is declared
     * as a String, like customer_conv_key.
     */
    @SerializedName("customer_conv_key")
    private String customer_conv_key;

    @SerializedName("shop_conv_id")
    private String shop_conv_id;

    public String getConversationKey() {
        return conversationKey;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomer_conv_key() {
        return customer_conv_key;
    }

    public String getCustomer_photo_url() {
        return customer_photo_url;
    }

    public Integer getId() {
        return id;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShop_conv_id() {
        return shop_conv_id;
    }

    public String getShop_photo_url() {
        return shop_photo_url;
    }

}
