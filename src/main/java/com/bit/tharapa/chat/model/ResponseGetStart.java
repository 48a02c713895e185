/*
 * Holds a payload that Gson decodes: the shop, its welcome messages, a language-choice prompt and
 * a numeric result. Two fields, created_at and needLoadAgain, have no annotation, so Gson maps
 * them to keys of the same names. Both can also be set after decoding.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

public class ResponseGetStart {


    @SerializedName("shop")
    public Shop shop;

    @SerializedName("welcome_message")
    public WelcomeMessages welcomeMessages;

    @SerializedName("lang_choose_message")
    public LangChooseMessage langChooseMessage;

    /**
     * A plain public string with no annotation. Callers can stamp it after decoding through
     * setCreated_at.
     */
    public String created_at;

    @SerializedName("result")
    public Integer result;

    public Integer getResult() {
        return result;
    }

    /**
     * Defaults to false and changes only through setNeedLoadAgain. Nothing in this class reads it.
     */
    private boolean needLoadAgain = false;

    public String getCreated_at() {
        return created_at;
    }

    public Shop getShop() {
        return shop;
    }

    public WelcomeMessages getWelcomeMessages() {
        return welcomeMessages;
    }

    public LangChooseMessage getLangChooseMessage() {
        return langChooseMessage;
    }

    public boolean isNeedLoadAgain() {
        return needLoadAgain;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setLangChooseMessage(LangChooseMessage langChooseMessage) {
        this.langChooseMessage = langChooseMessage;
    }

    public void setNeedLoadAgain(boolean needLoadAgain) {
        this.needLoadAgain = needLoadAgain;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public void setWelcomeMessages(WelcomeMessages welcomeMessages) {
        this.welcomeMessages = welcomeMessages;
    }

}
