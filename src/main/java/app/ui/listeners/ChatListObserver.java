/*
 * Applies each emitted pair of chat list and replace flag to the chat list activity's
 * statusAdapter. A true flag replaces the items and false appends them as the next page. The
 * pagination is then pointed at the adapter when the RecyclerView isn't already showing it, and
 * hasMore is recomputed from the page size.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatListActivity;

import app.databinding.ActivityChatListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class ChatListObserver implements androidx.lifecycle.Observer {

    public final ChatListActivity activity;

    public ChatListObserver(ChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ChatListActivity activity = this.activity;
        kotlin.Pair pair = (kotlin.Pair) o;

        Objects.requireNonNull(activity);
        List chats = (List) pair.getFirst();
        // The second value tells whether the list replaces the current items
        if ((Boolean) pair.getSecond()) {
            activity.statusAdapter.setItems(chats);
        } else {
            activity.statusAdapter.addAll(chats);
        }

        // The check avoids re-attaching the adapter on every page. For hasMore below: with
        // pageSize 20, a batch of 20 chats keeps it true and a batch of 7 sets it false.
        if (!Intrinsics.areEqual(((ActivityChatListBinding) activity.binding).rvChats.getAdapter(), activity.statusAdapter)) {
            activity.pagination.setAdapter(activity.statusAdapter);
        }
        // A full page means more chats may follow
        activity.hasMore = chats.size() == activity.pagination.pageSize;
    }
}
