package app.ui.viewholder;

import android.view.View;

import app.model.response.ChatUser;
import app.ui.adapter.ConversationAdapter;
import app.ui.adapter.ConversationHolderListener;

/**
 * Opens a conversation row, first marking it read so the row redraws in its read colours, then
 * tells the adapter's listener.
 */
public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationViewHolder holder;
    public final ConversationViewHolder.Listener listener;

    @Override
    public final void onClick(View view) {
        ConversationViewHolder holder = this.holder;
        ConversationViewHolder.Listener listener = this.listener;
        ChatUser conversation = (ChatUser) holder.item;
        int position = holder.getAdapterPosition();
        ConversationAdapter adapter = ((ConversationHolderListener) listener).adapter;
        // mark the conversation as read on first open
        if (conversation.getRead() == 0) {
            conversation.setRead(1);
            // A full rebind of this one row, so bind picks up the read value 1 and the gray
            // colours.
            adapter.notifyItemRangeChanged(position, 1, null);
        }
        ConversationAdapter.OnConversationClickListener clickListener = adapter.listener;
        // The adapter listener may be unset; the read mark still applies without it.
        if (clickListener != null) {
            clickListener.onConversationClick(conversation);
        }
    }

    public ConversationClickListener(ConversationViewHolder holder, ConversationViewHolder.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
