package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product card: image, title, subtitle and up to three buttons. The buttons list stays null
 * when "buttons" is missing.
 */
public class ProductContent {
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("buttons")
    public List<ProductButton> buttons = null;
    /**
     * Text and media cards carry their text or media URL here instead of a title and image.
     */
    @SerializedName("text")
    public String text;
    @SerializedName("url")
    public String url;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<ProductButton> getButtons() {
        return buttons;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
