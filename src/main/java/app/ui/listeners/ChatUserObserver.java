/*
 * Observes a subscription flag for the chat user screen. The value is only unboxed, so a null
 * value throws, and the owner is checked for null; nothing on screen changes.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatUserActivity;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class ChatUserObserver implements Observer {
    public final ChatUserActivity owner;

    public ChatUserObserver(ChatUserActivity owner) {
        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void onChanged(Object isSubscribed) {
        ChatUserActivity chatUserActivity = this.owner;
        ((Boolean)isSubscribed).booleanValue();
        Objects.requireNonNull(chatUserActivity);
    }
}
