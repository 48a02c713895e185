/*
 * Reacts to each admin notification delivered through LiveData by putting it in place of the first
 * matching entry in the chat list's search adapter.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatListActivity;

import app.model.response.AdminNotification;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListReadObserver implements Observer {
    public final ChatListActivity activity;
    public ChatListReadObserver(ChatListActivity chatListActivity) {
        this.activity = chatListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatListActivity chatListActivity = this.activity;
        AdminNotification adminNotification = (AdminNotification) obj;
        Intrinsics.checkNotNullParameter(chatListActivity, "this$0");
        // The matcher is built from the incoming notification, so that notification decides which
        // existing item is swapped for it.
        chatListActivity.searchAdapter.replaceFirstMatch(adminNotification, new ChatListItemMatcher(adminNotification));
    }
}
