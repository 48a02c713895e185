/*
 * Wraps a chat history response: a numeric result, the ChatInfo for the conversation and the Chat
 * list under chats. Setters let code replace the info or the list after decoding.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseChatInfo {

    @SerializedName("result")
    private Integer result;

    @SerializedName("chatinfo")
    private ChatInfo chatinfo;

    @SerializedName("chats")
    private List<Chat> chats = null;

    public ChatInfo getChatinfo() {
        return chatinfo;
    }

    public List<Chat> getChats() {
        return chats;
    }

    public Integer getResult() {
        return result;
    }

    public void setChatinfo(ChatInfo chatinfo) {
        this.chatinfo = chatinfo;
    }

    public void setChats(List<Chat> chats) {
        this.chats = chats;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
