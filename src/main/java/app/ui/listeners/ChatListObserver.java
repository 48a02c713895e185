package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatListActivity;

import app.databinding.ActivityChatListBinding;

import m.p.c.j_2;

import java.util.List;
import java.util.Objects;

/**
 * Each emission is a pair: the page of chats and a flag saying whether it replaces the shown
 * items.
 */
public final class ChatListObserver implements g.r.q_2 {

    public final ChatListActivity activity;

    public ChatListObserver(ChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void k(Object o) {
        ChatListActivity activity = this.activity;
        m.e_2 pair = (m.e_2) o;

        Objects.requireNonNull(activity);
        List chats = (List) pair.m_3;
        // The second value tells whether the list replaces the current items
        if ((Boolean) pair.n) {
            activity.statusAdapter.setItems(chats);
        } else {
            activity.statusAdapter.addAll(chats);
        }

        // The adapter is handed to the pagination only when the list is not already showing it. An
        // empty page leaves hasMore false.
        if (!j_2.a(((ActivityChatListBinding) activity.binding).rvChats.getAdapter(), activity.statusAdapter)) {
            activity.pagination.setAdapter(activity.statusAdapter);
        }
        // A full page means more chats may follow
        activity.hasMore = chats.size() == activity.pagination.pageSize;
    }
}
