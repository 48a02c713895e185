/*
 * Gives the same ascending created_at order as ChatByCreatedAtAscComparator, comparing with the
 * value's own compareTo; reuse INSTANCE instead of allocating a new comparator.
 */
package app.chat.listeners;

import com.bit.tharapa.chat.model.Chat;

import java.util.Comparator;

public final class ChatByCreatedAtComparator implements Comparator {
    public static final ChatByCreatedAtComparator INSTANCE = new ChatByCreatedAtComparator();

    public ChatByCreatedAtComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        Chat firstChat = (Chat) first;
        Chat secondChat = (Chat) second;
        // A null created_at on the first chat throws NullPointerException here.
        return firstChat.getCreated_at().compareTo(secondChat.getCreated_at());
    }
}
