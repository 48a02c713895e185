/*
 * Holds the ChatDetailActivity it is made for; SendMessageClickListener gives the adapter a fresh
 * one after each send.
 */
package app.chat.listeners;

import com.bit.tharapa.chat.ChatDetailActivity;

import chat.adapter.ChatAdapter;

public final class MessageSendCallback implements ChatAdapter.ChatCallback {

    public final ChatDetailActivity activity;

    public MessageSendCallback(ChatDetailActivity activity) {
        super();
        this.activity = activity;
    }


}
