/*
 * Represents one chat entry, either decoded from JSON or built locally by one of three
 * constructors: plain text, a product list or a language-choice prompt. Each constructor stores a
 * timestamp and a sender and copies the sender into isShop, so the two agree for every locally
 * built entry. Each constructor fills only one of message, contents or langChooseMessage, and the
 * others keep their defaults.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Chat {

    @SerializedName("id")
    private Integer id;

    @SerializedName("conversation_id")
    private Integer conversationId;

    @SerializedName("conversation_key")
    private String conversationKey;

    @SerializedName("message")
    private String message;

    @SerializedName("type")
    private String type;

    @SerializedName("is_shop")
    private Integer isShop;

    @SerializedName("created_at")
    private String created_at;

    /**
     * Has no annotation, so Gson reads and writes it under the key sender. Only the constructors
     * set it, and it has no getter.
     */
    private int sender;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Defaults to 0 for entries built without the product constructor. Only that constructor and
     * setProductType change it.
     */
    private int productType = 0;

    /**
     * Starts as an empty list rather than null for text and language entries. The product
     * constructor replaces it with the caller's list itself, not a copy.
     */
    private List<ProductContent> contents = new ArrayList<>();

    private LangChooseMessage langChooseMessage = null;

    /**
     * Defaults to true. Only the product constructor can set it to false, because no setter
     * exists.
     */
    private boolean isSingleItem = true;

    public List<ProductContent> getContents() {
        return contents;
    }

    public Integer getConversationId() {
        return conversationId;
    }

    public String getConversationKey() {
        return conversationKey;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsShop() {
        return isShop;
    }

    public LangChooseMessage getLangChooseMessage() {
        return langChooseMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public boolean isSingleItem() {
        return isSingleItem;
    }

    public void setContents(List<ProductContent> contents) {
        this.contents = contents;
    }

    public void setConversationId(Integer conversationId) {
        this.conversationId = conversationId;
    }

    public void setConversationKey(String conversationKey) {
        this.conversationKey = conversationKey;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsShop(Integer isShop) {
        this.isShop = isShop;
    }

    public void setLangChooseMessage(LangChooseMessage langChooseMessage) {
        this.langChooseMessage = langChooseMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Chat(String message, String created_at, int sender) {
        this.message = message;
        this.created_at = created_at;
        this.sender = sender;
        // Boxes the int sender into isShop, so a sender of 1 gives an isShop of 1.
        setIsShop(sender);
    }

    public Chat(List<ProductContent> products, int productType, String created_at, int sender, boolean isSingleItem) {
        this.contents = products;
        this.created_at = created_at;
        this.sender = sender;
        this.productType = productType;
        this.isSingleItem = isSingleItem;
        setIsShop(sender);
    }

    public Chat(LangChooseMessage langChooseMessage, String created_at, int sender) {
        this.langChooseMessage = langChooseMessage;
        this.created_at = created_at;
        this.sender = sender;
        setIsShop(sender);
    }
}
