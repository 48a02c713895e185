/*
 * Mirrors a Boolean loading flag on the chat list: a running pull-to-refresh takes the flag,
 * otherwise the progress bar follows it.
 */
package app.ui.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.ui.activity.ChatListActivity;

import app.databinding.ActivityChatListBinding;

public final class ChatListLoadMoreObserver implements androidx.lifecycle.Observer {
    public final ChatListActivity activity;

    public ChatListLoadMoreObserver(ChatListActivity chatListActivity) {
        this.activity = chatListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatListActivity chatListActivity = this.activity;
        // Unboxing throws on a null value.
        boolean loading = (Boolean) obj;
        SwipeRefreshLayout swipeRefreshLayout = ((ActivityChatListBinding) chatListActivity.binding).swipeRefresh;
        // A pull-to-refresh in progress shows its own indicator
        if (swipeRefreshLayout.isRefreshing()) {
            // False stops the refresh spinner; the progress bar is left alone in this case.
            swipeRefreshLayout.setRefreshing(loading);
            return;
        }
        // androidx.transition.TransitionManager.beginDelayedTransition runs on the root only while the adapter reports zero items.
        if (chatListActivity.chatAdapter.getItemCount() == 0) {
            // Started before the visibility change so that change is animated; a null transition
            // uses the default AutoTransition.
            androidx.transition.TransitionManager.beginDelayedTransition(((ActivityChatListBinding) chatListActivity.binding).getRoot(), null);
        }
        View progressBar = ((ActivityChatListBinding) chatListActivity.binding).progress;
        // 0 is View.VISIBLE and 8 is View.GONE.
        progressBar.setVisibility(loading ? 0 : 8);
    }
}
