package app.ui.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.ui.activity.ChatListActivity;

import app.databinding.ActivityChatListBinding;

public final class ChatListLoadMoreObserver implements g.r.q_2 {
    public final ChatListActivity activity;

    public ChatListLoadMoreObserver(ChatListActivity chatListActivity) {
        this.activity = chatListActivity;
    }

    @Override
    public final void k(Object obj) {
        ChatListActivity chatListActivity = this.activity;
        boolean loading = (Boolean) obj;
        SwipeRefreshLayout swipeRefreshLayout = ((ActivityChatListBinding) chatListActivity.binding).swipeRefresh;
        // A pull-to-refresh in progress shows its own indicator
        if (swipeRefreshLayout.o) {
            swipeRefreshLayout.setRefreshing(loading);
            return;
        }
        // g.z.r_2.a runs on the root only while the adapter reports zero items.
        if (chatListActivity.chatAdapter.f() == 0) {
            g.z.r_2.a(((ActivityChatListBinding) chatListActivity.binding).getRoot(), null);
        }
        View progressBar = ((ActivityChatListBinding) chatListActivity.binding).progress;
        progressBar.setVisibility(loading ? 0 : 8);
    }
}
