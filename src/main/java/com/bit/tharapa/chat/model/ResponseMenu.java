/*
 * Wraps a menu response: a numeric result and a MenuData under the key data, each read through a
 * getter.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

public class ResponseMenu {

    @SerializedName("result")
    public Integer result;

    @SerializedName("data")
    public MenuData data;

    public MenuData getData() {
        return data;
    }

    public Integer getResult() {
        return result;
    }

}
