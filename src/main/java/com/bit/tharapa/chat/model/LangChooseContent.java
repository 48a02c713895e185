/*
 * Holds the body of a language-choice prompt: its text and the LangChooseButton list under
 * buttons, both reached through getters and setters. LangChooseMessage carries this body as its
 * content.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LangChooseContent {

    @SerializedName("text")
    public String text;

    @SerializedName("buttons")
    public List<LangChooseButton> buttons = null;

    public List<LangChooseButton> getButtons() {
        return buttons;
    }

    public String getText() {
        return text;
    }

    public void setButtons(List<LangChooseButton> buttons) {
        this.buttons = buttons;
    }

    public void setText(String text) {
        this.text = text;
    }
}
