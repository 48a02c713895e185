/*
 * LiveData observer that merges each new chat message into a ConversationAdapter, keeping the
 * conversation with the latest message at position 0. A known subscriber's conversation is updated
 * and moved to the top; an unknown subscriber gets a new ChatUser built from the message and
 * inserted at the top.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.model.response.ChatNewMessage;
import app.model.response.ChatUser;
import app.ui.adapter.ConversationAdapter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NewMessageHandler implements androidx.lifecycle.Observer {

    public final ConversationAdapter adapter;

    public NewMessageHandler(ConversationAdapter adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public final void onChanged(Object obj) {
        ConversationAdapter adapter = this.adapter;
        ChatNewMessage newMessage = (ChatNewMessage) obj;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(newMessage, "newMessage");
        if (adapter.getItemCount() != 0) {
            // The subscriber id is parsed as a long; a non-numeric id throws
            // NumberFormatException.
            long idOfProfile = Long.parseLong(newMessage.getSubscriberId());
            int index = -1;
            ChatUser lastItem = (ChatUser) adapter.items.get(0);
            // Item 0 is checked first; when it already matches, it is updated in place and nothing
            // moves.
            if (lastItem.getFbSubscriberId() != idOfProfile) {
                int size = adapter.items.size();
                int index2 = 1;
                // Linear search from index 1; index stays -1 when nothing matches, otherwise it
                // holds the position of the first match, which is updated before the loop breaks.
                while (true) {
                    if (index2 >= size) {
                        break;
                    }
                    int i = index2 + 1;
                    ChatUser old = (ChatUser) adapter.items.get(index2);
                    if (old.getFbSubscriberId() == idOfProfile) {
                        Intrinsics.checkNotNullExpressionValue(old, "old");
                        adapter.updateConversation(old, newMessage, index2);
                        index = index2;
                        break;
                    }
                    index2 = i;
                }
                if (index > 0) {
                    // Example: a match at index 3 is removed and reinserted at 0, items 0 to 2
                    // shift down by one, and notifyItemMoved(3, 0) reports that single move.
                    adapter.items.add(0, adapter.items.remove(index));
                    adapter.notifyItemMoved(index, 0);
                    RecyclerView recyclerView = adapter.recyclerView;
                    if (recyclerView == null) {
                        return;
                    }
                    recyclerView.scrollToPosition(0);
                    return;
                }
                ChatUser newChatUser = ChatUser.Companion.fromMessage(newMessage);
                // Drop the last item when the list fills a whole page
                if (adapter.items.size() % adapter.sourceId == 0) {
                    // Example with sourceId 20: at 20 items the last one is removed, so after the
                    // insert the list again holds 20; a sourceId of 0 would make the modulo throw
                    // ArithmeticException.
                    int last = adapter.items.size() - 1;
                    adapter.items.remove(last);
                    adapter.notifyItemRemoved(last);
                }
                adapter.items.add(0, newChatUser);
                adapter.notifyItemRangeInserted(0, 1);
                RecyclerView recyclerView2 = adapter.recyclerView;
                if (recyclerView2 == null) {
                    return;
                }
                recyclerView2.scrollToPosition(0);
                return;
            }
            Intrinsics.checkNotNullExpressionValue(lastItem, "old");
            adapter.updateConversation(lastItem, newMessage, 0);
        } else {
            adapter.items.add(0, ChatUser.Companion.fromMessage(newMessage));
            adapter.notifyItemRangeInserted(0, 1);
        }
    }
}
