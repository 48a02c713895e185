package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatUserActivity;

import app.model.response.ChatUser;
import app.databinding.ChatUserBinding;

public final class ChatUserProfileObserver implements g.r.q_2 {
    public final ChatUserActivity activity;

    @Override
    public final void k(Object response) {
        ChatUserActivity activity = this.activity;
        ChatUser chatUser = (ChatUser) response;
        // The photo, name, rating and gender are applied without null checks on the response
        // fields.
        h.d.a.c.g(activity).r(chatUser.getPhoto()).N(((ChatUserBinding) activity.binding).ivUser);
        ((ChatUserBinding) activity.binding).tvUserName.setText(chatUser.getName());
        ((ChatUserBinding) activity.binding).rating.setProgress(chatUser.getStar());
        ((ChatUserBinding) activity.binding).tvGender.setText(chatUser.getGender());
        String joinedDate = chatUser.getCreatedAt();
        // The created-at text is split on spaces and one piece is shown. A null value leaves the
        // join date unchanged.
        if (joinedDate != null) {
            ((ChatUserBinding) activity.binding).tvJoinDate.setText((CharSequence) m.l.c.g(m.u.a.w(joinedDate, new String[]{" "}, false, 0, 6)));
        }
    }

    public ChatUserProfileObserver(ChatUserActivity activity) {
        this.activity = activity;
    }
}
