/*
 * Observer that puts each incoming Chat2 at the top of a ChatAdapter's list. When the list size is
 * a multiple of the adapter's userId field, it first drops the last row. It then scrolls to the
 * new row, but only if the list was already showing position 0.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.response.Chat2;
import app.ui.adapter.ChatAdapter;

import java.util.Objects;

public final class ChatMessageObserver implements Observer {

    public final ChatAdapter viewModel;

    public ChatMessageObserver(ChatAdapter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        ChatAdapter chatAdapter = viewModel;
        Chat2 chat = (Chat2) o;
        Objects.requireNonNull(chatAdapter);

        // Drop the last item before the new chat is inserted at the top
        if (chatAdapter.items.size() > 0 && chatAdapter.items.size() % chatAdapter.userId == 0) {
            // Example: with userId 20 and 20 items, index 19 is removed and notified before the
            // insert, which leaves 20 items afterwards.
            int i = chatAdapter.items.size() - 1;
            chatAdapter.items.remove(i);
            chatAdapter.notifyItemRemoved(i);
        }
        // Inserting at index 0 and then calling notifyItemInserted(0) keeps the adapter's
        // positions in step with items.
        chatAdapter.items.add(0, chat);

        chatAdapter.notifyItemInserted(0);
        RecyclerView recyclerView = chatAdapter.recyclerView;
        // recyclerView may be null; the null checks then turn the scroll step into a no-op.
        RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
        // Any layout manager other than LinearLayoutManager also skips the scroll.
        LinearLayoutManager linearLayoutManager = layoutManager
                instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // Follow the new chat only when the list is already at the top
        if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() == 0
                && recyclerView != null)
            recyclerView.smoothScrollToPosition(0);
    }
}
