/*
 * Switches the chat list screen between its conversation view and its history view when a
 * bottom-navigation item is chosen. Both views share one RecyclerView, rvChats, and one
 * PagingScrollListener. Each swap detaches the listener, changes the adapter, then reattaches it.
 * The history branch stores a scroll position in selectedStatus that the chat branch restores.
 * historyRequest is given a value when history is chosen and cleared when chat is chosen.
 */
package app.ui.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.ChatListActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import app.databinding.ActivityChatListBinding;
import app.request.AdminNotiRequest;
import app.ui.adapter.ChatUserAdapter;
import app.ui.adapter.ConversationAdapter;
import app.ui.scroll.PagingScrollListener;
import app.viewmodel.ChatViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;

public final class ChatListNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final ChatListActivity activity;

    public ChatListNavListener(ChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        ChatListActivity self = activity;
        int firstVisiblePosition = 0;
        switch (it.getItemId()) {
            case R.id.action_chat:
                // historyRequest is set to null on every chat selection, even when the chat
                // adapter is already shown.
                self.getViewModel().historyRequest.setValue(null);
                // The swap and scroll restore run only when rvChats is not already showing
                // chatAdapter, so reselecting chat keeps the current scroll.
                if (!(Objects.equals(self.binding.rvChats.getAdapter(), self.chatAdapter))) {
                    PagingScrollListener pagination = self.pagination;
                    ConversationAdapter chatAdapter = self.chatAdapter;
                    RecyclerView recyclerView = pagination.getRecyclerView();
                    // If pagination has no RecyclerView, the adapter is not swapped, but the
                    // scroll restore and hasMore still apply.
                    if (recyclerView != null) {
                        pagination.attach(null);
                        recyclerView.setAdapter(chatAdapter);
                        pagination.attach(recyclerView);
                    }
                    self.binding.rvChats.scrollToPosition(self.selectedStatus);
                    // hasMore becomes true again each time the chat adapter is put back.
                    self.hasMore = true;
                }
                View viewById = self.binding.containerSearchFilter;
                // 0 is View.VISIBLE, so the search/filter bar shows in chat mode.
                viewById.setVisibility(0);
                return true;
            case R.id.action_history:
                ChatViewModel chatViewModel = self.getViewModel();
                // firstVisiblePosition is still 0 here, so the scrollToPosition call that follows uses 0.
                Pair<Integer, AdminNotiRequest> pair = new Pair<>(1, new AdminNotiRequest(chatViewModel.ownerId));
                MutableLiveData<Pair<Integer, AdminNotiRequest>> historyRequest = chatViewModel.historyRequest;
                // The pair carries 1 and an AdminNotiRequest built from the view model's owner id.
                historyRequest.setValue(pair);
                self.binding.rvChats.scrollToPosition(firstVisiblePosition);
                RecyclerView.LayoutManager mLayoutManager = self.binding.rvChats.getLayoutManager();
                LinearLayoutManager layoutManager = mLayoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) mLayoutManager : null;
                ChatListActivity chatListActivity = self;
                if (layoutManager != null) {
                    // selectedStatus becomes the layout manager's findFirstCompletelyVisibleItemPosition value, or stays 0 when
                    // rvChats has no LinearLayoutManager; the chat branch passes it back to scrollToPosition.
                    firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                }
                chatListActivity.selectedStatus = firstVisiblePosition;
                PagingScrollListener scrollListener = self.pagination;
                PagingScrollListener paginationListener = scrollListener;
                ChatUserAdapter searchAdapter = self.searchAdapter;
                RecyclerView attachedView = paginationListener.getRecyclerView();
                if (attachedView != null) {
                    paginationListener.attach(null);
                    attachedView.setAdapter(searchAdapter);
                    paginationListener.attach(attachedView);
                    // Only the history swap calls reset() after reattaching; the chat swap does
                    // not.
                    paginationListener.reset();
                }
                View viewById2 = self.binding.containerSearchFilter;
                // 8 is View.GONE, so the search/filter bar is hidden in history mode.
                viewById2.setVisibility(8);
            // History falls through to default; every selection returns true, so the tapped item
            // is shown as selected.
            default:
                return true;
        }
    }
}
