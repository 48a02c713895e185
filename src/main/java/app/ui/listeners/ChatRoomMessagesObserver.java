/*
 * Observer that loads chat-room messages into the activity's adapter from a pair holding a
 * response and a refresh flag. A true flag replaces the items and scrolls the list back to
 * position 0. A false flag appends the next page. In both cases hasMore records whether the page
 * came back full.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.model.response.ChatDetailsResponse;
import app.databinding.ChatRoomBinding;
import app.ui.adapter.AbstractListAdapter;

public final class ChatRoomMessagesObserver implements androidx.lifecycle.Observer {
    public final ChatRoomActivity activity;

    @Override
    public final void onChanged(Object pair) {
        ChatRoomActivity activity = this.activity;
        kotlin.Pair pair1 = (kotlin.Pair) pair;
        ChatDetailsResponse response = (ChatDetailsResponse)pair1.getFirst();
        if ((Boolean)pair1.getSecond()) {
            AbstractListAdapter top = activity.adapter;
            // The adapter must be set before the first emission, or this throws the
            // uninitialized-property exception naming adapter.
            if (top == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            top.setItems(response.getChats());
            ((ChatRoomBinding)activity.binding).rvChats.scrollToPosition(0);
        } else {
            AbstractListAdapter adapter = activity.adapter;
            if (adapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.addAll(response.getChats());
        }
        // With page size 20, 20 chats keeps paging on and fewer chats stops it.
        activity.hasMore = response.getChats().size() == activity.paginator.pageSize;
    }

    public ChatRoomMessagesObserver(ChatRoomActivity activity) {
        this.activity = activity;
    }
}
