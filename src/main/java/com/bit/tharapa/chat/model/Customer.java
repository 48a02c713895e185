/*
 * Holds one customer row from a shop's chat list as Gson decodes it: identity, photo, last-message
 * details and two seen flags. Some fields are public and some private, but every field has a
 * getter.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

public class Customer  {

    @SerializedName("customer_id")
    public Integer customer_id;

    @SerializedName("customer_name")
    public String customer_name;

    @SerializedName("customer_photo_url")
    private String customer_photo_url;

    @SerializedName("last_message")
    public String last_message;

    @SerializedName("last_message_time")
    private String last_message_time;

    @SerializedName("updated_at")
    public String updated_at;

    /**
     * These flags are boxed Booleans, so a missing or null JSON value leaves them null rather than
     * false. Unboxing them without a null check throws a NullPointerException.
     */
    @SerializedName("admin_seen")
    private Boolean admin_seen;

    @SerializedName("customer_seen")
    private Boolean customer_seen;

    public Boolean getAdmin_seen() {
        return admin_seen;
    }

    public Integer getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_photo_url() {
        return customer_photo_url;
    }

    public Boolean getCustomer_seen() {
        return customer_seen;
    }

    public String getLast_message() {
        return last_message;
    }

    public String getLast_message_time() {
        return last_message_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

}
