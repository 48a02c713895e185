/*
 * Observer that fills the chat room header from a pair of user and page URL. It stores the URL and
 * the user's photo on the chat adapter, loads the photo into the header image with a person icon
 * if loading fails, and shows the user's name.
 */
package app.ui.listeners;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.databinding.ChatRoomBinding;
import app.model.response.ChatUser;
import app.ui.adapter.ChatAdapter;

public final class ChatRoomObserver implements androidx.lifecycle.Observer {
    public final ChatRoomActivity activity;

    public ChatRoomObserver(ChatRoomActivity chatRoomActivity) {
        this.activity = chatRoomActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatRoomActivity chatRoomActivity = this.activity;
        // The value must be a kotlin Pair holding a ChatUser and then a String; any other value
        // throws ClassCastException.
        kotlin.Pair pair = (kotlin.Pair) obj;
        ChatUser chatUser = (ChatUser) pair.getFirst();
        String fbPageUrl = (String) pair.getSecond();
        ChatAdapter chatAdapter = chatRoomActivity.adapter;
        chatAdapter.fbPageUrl = fbPageUrl;
        chatAdapter.userPhoto = chatUser.getPhoto();
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(chatRoomActivity).load(chatUser.getPhoto()).error(R.drawable.ic_baseline_person_pin_24))
                .into(((ChatRoomBinding) chatRoomActivity.binding).ivUser);
        ((ChatRoomBinding) chatRoomActivity.binding).tvName.setText(chatUser.getName());
    }
}
