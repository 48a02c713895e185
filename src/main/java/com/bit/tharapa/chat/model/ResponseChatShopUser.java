/*
 * Wraps a shop list response: a numeric result and the ChatShopUser list, which Gson fills from
 * the JSON key shops.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseChatShopUser {

    @SerializedName("result")
    private Integer result;

    @SerializedName("shops")
    private List<ChatShopUser> chatShopUsers = null;

    public List<ChatShopUser> getChatShopUsers() {
        return chatShopUsers;
    }

    public Integer getResult() {
        return result;
    }
}
