/*
 * Holds one shop row from a chat list response as Gson decodes it: the shop's id, name and photo
 * URL, the last message, its time and an update time. Field names follow the JSON keys with their
 * underscores, and only getters are offered.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

public class ChatShopUser {

    @SerializedName("shop_id")
    private Integer shop_id;

    @SerializedName("shop_name")
    private String shop_name;

    @SerializedName("shop_photo_url")
    private String shop_photo_url;

    @SerializedName("last_message")
    private String last_message;

    /**
     * Both times are kept as raw strings, and no parsing happens here.
     */
    @SerializedName("last_message_time")
    private String last_message_time;

    @SerializedName("updated_at")
    private String updated_at;

    public String getLast_message() {
        return last_message;
    }

    public String getLast_message_time() {
        return last_message_time;
    }

    public Integer getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_photo_url() {
        return shop_photo_url;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
