package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatListActivity;

import app.model.response.AdminNotification;
import g.r.q_2;
import m.p.c.Intrinsics;

/**
 * Filters the chat search results whenever a new admin notification arrives.
 */
public final class ChatListReadObserver implements q_2 {
    public final ChatListActivity activity;
    public ChatListReadObserver(ChatListActivity chatListActivity) {
        this.activity = chatListActivity;
    }

    @Override
    public final void k(Object obj) {
        ChatListActivity chatListActivity = this.activity;
        AdminNotification adminNotification = (AdminNotification) obj;
        int i = ChatListActivity.INITIAL_VALUE;
        Intrinsics.e(chatListActivity, "this$0");
        // The matcher is built from the same notification, so both filter inputs always agree.
        chatListActivity.searchAdapter.filter(adminNotification, new ChatListItemMatcher(adminNotification));
    }
}
