/*
 * LiveData observer that feeds paged AdminNotiResponse results into ChatListActivity's search
 * adapter. Page 1 replaces the list and later pages append to it. Each response also updates
 * hasMore from the next-page URL.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.activity.ChatListActivity;

import app.model.response.AdminNotiResponse;

import java.util.Objects;

public final class ChatListPageObserver implements Observer {

    public final ChatListActivity activity;

    public ChatListPageObserver(ChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ChatListActivity activity = this.activity;
        AdminNotiResponse response = (AdminNotiResponse) o;

        Objects.requireNonNull(activity);
        // A page number of 1 resets the adapter, so earlier rows are not kept beneath a fresh
        // first page.
        if (response.getCurrentPage() == 1)
            activity.searchAdapter.setItems(response.getData());
        else
            activity.searchAdapter.addAll(response.getData());

        // On the last page getNextPageUrl() is null, so hasMore becomes false.
        activity.hasMore = response.getNextPageUrl() != null;
    }
}
