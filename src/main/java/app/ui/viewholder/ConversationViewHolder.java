/*
 * Row holder for the chat conversation list: it shows the user's photo, name and last message,
 * colors them by read state, and sends row clicks to ConversationClickListener.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;

import app.model.response.ChatUser;
import app.databinding.ItemChatUserBinding;

public class ConversationViewHolder extends BindingViewHolder {
    public ConversationViewHolder(View view, Listener listener) {
        super(ItemChatUserBinding.bind(view));
        view.setOnClickListener(new ConversationClickListener(this, listener));
    }

    @Override
    public void bind(Object o) {
        ChatUser conversation = (ChatUser) o;
        // A missing or failed photo falls back to the person placeholder icon.
        app.GlideApp.with(itemView.getContext()).load(conversation.getPhoto()).error(R.drawable.ic_baseline_person_pin_24).into(((ItemChatUserBinding) binding).ivUser);
        ((ItemChatUserBinding) binding).tvUserName.setText(conversation.getName());
        ((ItemChatUserBinding) binding).tvLastMessage.setText(conversation.getLastMessage());
        // Only read == 1 counts as read: 1 gives a gray name and gray message, while 0 or any
        // other value gives a black name and a messenger-colored message.
        int nameColor = conversation.getRead() == 1 ? R.color.colorGray : android.R.color.black;
        int messageColor = conversation.getRead() != 1 ? R.color.colorMessenger : R.color.colorGray;
        ((ItemChatUserBinding) binding).tvLastMessage.setTextColor(ContextCompat.getColor(itemView.getContext(), messageColor));
        ((ItemChatUserBinding) binding).tvUserName.setTextColor(ContextCompat.getColor(itemView.getContext(), nameColor));
    }

    /**
     * Declares no methods; ConversationClickListener casts it to ConversationUserListener to reach
     * the adapter.
     */
    public interface Listener {}
}
