package app.ui.listeners;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.databinding.ChatRoomBinding;
import app.model.response.ChatUser;
import app.ui.adapter.ChatAdapter;

public final class ChatRoomObserver implements g.r.q_2 {
    public final ChatRoomActivity activity;

    public ChatRoomObserver(ChatRoomActivity chatRoomActivity) {
        this.activity = chatRoomActivity;
    }

    @Override
    public final void k(Object obj) {
        ChatRoomActivity chatRoomActivity = this.activity;
        m.e_2 pair = (m.e_2) obj;
        ChatUser chatUser = (ChatUser) pair.m_3;
        String str = (String) pair.n;
        ChatAdapter chatAdapter = chatRoomActivity.adapter;
        chatAdapter.fbPageUrl = str;
        chatAdapter.userPhoto = chatUser.getPhoto();
        ((h.d.a.h_2) h.d.a.c.g(chatRoomActivity).r(chatUser.getPhoto()).j(R.drawable.ic_baseline_person_pin_24))
                .N(((ChatRoomBinding) chatRoomActivity.binding).ivUser);
        ((ChatRoomBinding) chatRoomActivity.binding).tvName.setText(chatUser.getName());
    }
}
