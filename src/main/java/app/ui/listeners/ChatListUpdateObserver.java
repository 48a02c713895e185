/*
 * Observer that applies a page of chat items to the activity's chat adapter. The pair's first
 * element is the list, and its boolean second element chooses whether the list replaces the items
 * or is appended to them.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatListActivity;

import java.util.List;

public final class ChatListUpdateObserver implements androidx.lifecycle.Observer {
    public final ChatListActivity activity;

    @Override
    public final void onChanged(Object pair) {
        ChatListActivity activity = this.activity;
        kotlin.Pair pair1 = (kotlin.Pair) pair;
        List list = (List)pair1.getFirst();
        if ((Boolean)pair1.getSecond()) {
            activity.chatAdapter.setItems(list);
        } else {

            activity.chatAdapter.addAll(list);
        }
        activity.resetChatAdapter();
        // A full page means another may follow: with page size 20, 20 items sets hasMore and 12
        // items clears it.
        activity.hasMore = list.size() == activity.pagination.pageSize;
    }

    public ChatListUpdateObserver (ChatListActivity activity) {
        this.activity = activity;
    }
}
