/*
 * Wraps a customer list response: a numeric result, the Customer list read from the JSON key users
 * and a ChatShop read from shop. Both the list and the shop stay null when their keys are missing.
 */
package com.bit.tharapa.chat.model;

import app.model.response.ChatShop;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCustomer {

    @SerializedName("result")
    private Integer result;

    @SerializedName("users")
    private List<Customer> customers = null;

    @SerializedName("shop")
    private ChatShop shop = null;

    public List<Customer> getCustomers() {
        return customers;
    }

    public Integer getResult() {
        return result;
    }

    public ChatShop getShop() {
        return shop;
    }

}
