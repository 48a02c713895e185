package app.ui.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;

import app.model.response.AdminNotification;
import app.databinding.ItemChatUserBinding;

/**
 * Chat list row for an admin notification: avatar, name and a fixed call-admin message.
 */
public class AdminChatViewHolder extends BindingViewHolder {

    public AdminChatViewHolder(View itemView, ClickCallback callback) {
        super(ItemChatUserBinding.bind(itemView));
        itemView.setOnClickListener(new ItemDetailClickListener(this, callback));
    }

    public interface ClickCallback {
    }

    @Override
    public void bind(final Object item) {
        AdminNotification chat = (AdminNotification) item;
        g.z.z.z0(itemView.getContext()).load(chat.getPhoto())
                .error(R.drawable.ic_baseline_person_pin_24).into(((ItemChatUserBinding) binding).ivUser);
        ((ItemChatUserBinding) binding).tvUserName.setText(chat.getName());
        ((ItemChatUserBinding) binding).tvLastMessage.setText(R.string.msg_call_admin);

        // Unread rows get black name text and the messenger colour. Only getRead() == 1 greys out
        // both; any other value is shown as unread.
        int textColor = android.R.color.black;
        int msgColor = R.color.colorMessenger;
        if (chat.getRead() == 1) {
            textColor = R.color.colorGray;
            msgColor = R.color.colorGray;
        }

        ((ItemChatUserBinding) binding).tvLastMessage.setTextColor(ContextCompat.getColor(itemView.getContext(), msgColor));
        ((ItemChatUserBinding) binding).tvUserName.setTextColor(ContextCompat.getColor(itemView.getContext(), textColor));

    }
}
