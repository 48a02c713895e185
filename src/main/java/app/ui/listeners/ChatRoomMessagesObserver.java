package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.model.response.ChatDetailsResponse;
import app.databinding.ChatRoomBinding;
import app.ui.adapter.AbstractListAdapter;

public final class ChatRoomMessagesObserver implements g.r.q_2 {
    public final ChatRoomActivity activity;

    @Override
    public final void k(Object pair) {
        ChatRoomActivity activity = this.activity;
        m.e_2 pair1 = (m.e_2) pair;
        ChatDetailsResponse response = (ChatDetailsResponse)pair1.m_3;
        // When the flag is true the chats replace the list; otherwise they are appended as a
        // further page.
        if ((Boolean)pair1.n) {
            AbstractListAdapter top = activity.adapter;
            if (top == null) {
                m.p.c.j_2.l("adapter");
                throw null;
            }
            top.setItems(response.getChats());
            ((ChatRoomBinding)activity.binding).rvChats.k0(0);
        } else {
            AbstractListAdapter adapter = activity.adapter;
            if (adapter == null) {
                m.p.c.j_2.l("adapter");
                throw null;
            }
            adapter.addAll(response.getChats());
        }
        // A full page means more may follow. With a page size of 20, 20 chats gives true and 15
        // gives false.
        activity.hasMore = response.getChats().size() == activity.paginator.pageSize;
    }

    public ChatRoomMessagesObserver(ChatRoomActivity activity) {
        this.activity = activity;
    }
}
