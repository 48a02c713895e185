/*
 * Holds a shop's id, name and two numeric settings, decoded by Gson and exposed through getters
 * and setters.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

public class Shop {

    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    /**
     * Kept as an Integer, not message text, even though the key is welcome_message. The message
     * lists themselves come in WelcomeMessages.
     */
    @SerializedName("welcome_message")
    public Integer welcomeMessage;

    /**
     * A numeric flag read from the key is_useMultiLang. It is boxed, so it is null when the key is
     * absent.
     */
    @SerializedName("is_useMultiLang")
    public Integer isUseMultiLang;

    public Integer getId() {
        return id;
    }

    public Integer getIsUseMultiLang() {
        return isUseMultiLang;
    }

    public String getName() {
        return name;
    }

    public Integer getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsUseMultiLang(Integer isUseMultiLang) {
        this.isUseMultiLang = isUseMultiLang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWelcomeMessage(Integer welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
