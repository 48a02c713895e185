package app.ui.viewholder;

import android.view.View;

import app.model.response.AdminNotification;
import app.ui.adapter.AdapterCallback;
import app.ui.adapter.ChatUserAdapter;

/**
 * Reports a tap on an admin notification row to the adapter's listener, read at click time.
 */
public final class ItemDetailClickListener implements View.OnClickListener {
    public final AdminChatViewHolder holder;
    public final AdminChatViewHolder.ClickCallback callback;

    public ItemDetailClickListener(AdminChatViewHolder holder, AdminChatViewHolder.ClickCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The callback carries the adapter; a tap before its listener is set does nothing.
        ChatUserAdapter.ChatUserListener listener = ((AdapterCallback) callback).owner.getListener();
        if (listener != null) {
            listener.onUserSelected((AdminNotification) holder.data);
        }
    }
}
