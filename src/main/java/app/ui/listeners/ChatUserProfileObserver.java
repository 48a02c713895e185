/*
 * Observer that fills the chat-user screen from a ChatUser. Glide loads the photo into the image
 * view, and the name, star rating, gender and join date go into their views.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatUserActivity;

import app.model.response.ChatUser;
import app.databinding.ChatUserBinding;

public final class ChatUserProfileObserver implements androidx.lifecycle.Observer {
    public final ChatUserActivity activity;

    @Override
    public final void onChanged(Object response) {
        ChatUserActivity activity = this.activity;
        ChatUser chatUser = (ChatUser) response;
        com.bumptech.glide.Glide.with(activity).load(chatUser.getPhoto()).into(((ChatUserBinding) activity.binding).ivUser);
        ((ChatUserBinding) activity.binding).tvUserName.setText(chatUser.getName());
        ((ChatUserBinding) activity.binding).rating.setProgress(chatUser.getStar());
        ((ChatUserBinding) activity.binding).tvGender.setText(chatUser.getGender());
        String joinedDate = chatUser.getCreatedAt();
        // A null creation time leaves the join date view as it was. Otherwise the view shows only
        // the text before the first space, or the whole string when it has no space.
        if (joinedDate != null) {
            ((ChatUserBinding) activity.binding).tvJoinDate.setText((CharSequence) kotlin.collections.CollectionsKt.firstOrNull(kotlin.text.StringsKt.split(joinedDate, new String[]{" "}, false, 0)));
        }
    }

    public ChatUserProfileObserver(ChatUserActivity activity) {
        this.activity = activity;
    }
}
