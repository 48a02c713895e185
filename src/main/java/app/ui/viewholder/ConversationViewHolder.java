package app.ui.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;

import app.data.model.Conversation;
import app.databinding.ItemConversationBinding;

public class ConversationViewHolder extends BindingViewHolder {
    public ConversationViewHolder(View view, Listener listener) {
        super(ItemConversationBinding.bind(view));
        // One click listener per holder, created once; it reads the bound item only at click time.
        view.setOnClickListener(new ConversationClickListener(this, listener));
    }

    @Override
    public void bind(Object o) {
        Conversation conversation = (Conversation) o;
        g.z.z.z0(itemView.getContext()).load(conversation.getPhoto()).error(R.drawable.ic_baseline_person_pin_24).into(((ItemConversationBinding) binding).ivUser);
        ((ItemConversationBinding) binding).tvUserName.setText(conversation.getName());
        ((ItemConversationBinding) binding).tvLastMessage.setText(conversation.getLastMessage());
        // Only a read value of exactly 1 counts as read, giving gray name and message. Any other
        // value shows a black name and a messenger-coloured message.
        int nameColor = conversation.getRead() == 1 ? R.color.colorGray : android.R.color.black;
        int messageColor = conversation.getRead() != 1 ? R.color.colorMessenger : R.color.colorGray;
        ((ItemConversationBinding) binding).tvLastMessage.setTextColor(ContextCompat.getColor(itemView.getContext(), messageColor));
        ((ItemConversationBinding) binding).tvUserName.setTextColor(ContextCompat.getColor(itemView.getContext(), nameColor));
    }

    public interface Listener {}
}
