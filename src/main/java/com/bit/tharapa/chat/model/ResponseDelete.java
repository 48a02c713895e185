/*
 * Holds a numeric result and a message string from the JSON key msg, both read through getters.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

public class ResponseDelete {

    @SerializedName("result")
    private Integer result;

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    public Integer getResult() {
        return result;
    }
}
