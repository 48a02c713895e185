/*
 * Forwards each swipe-to-refresh gesture on the chat list to the activity's refreshChats, using
 * only the activity reference it was built with.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.ui.activity.ChatListActivity;

public final class ChatListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatListActivity activity;

    public ChatListRefreshListener(ChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.refreshChats();
    }
}
