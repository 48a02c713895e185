/*
 * Orders Chat objects by their created_at value, earliest first, using that value's own compareTo;
 * the shared INSTANCE saves allocating one comparator per sort.
 */
package app.chat.listeners;

import com.bit.tharapa.chat.model.Chat;

import java.util.Comparator;

public final class ChatByCreatedAtAscComparator implements Comparator {
    public static final ChatByCreatedAtAscComparator INSTANCE = new ChatByCreatedAtAscComparator();

    public ChatByCreatedAtAscComparator() {}

    @Override
    public final int compare(Object first, Object second) {
        // As a raw Comparator, it throws ClassCastException for arguments that are not Chat.
        Chat firstChat = (Chat)first;
        Chat secondChat = (Chat)second;
        return firstChat.getCreated_at().compareTo(secondChat.getCreated_at());
    }
}
