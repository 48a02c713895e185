package app.ui.listeners;

import android.widget.Toast;

import com.bit.tharapa.ui.activity.ChatListActivity;

import java.util.Objects;

import g.r.q_2;
import m.p.c.Intrinsics;

/**
 * ChatList Error Observer
 */
public final class ChatListErrorObserver implements q_2 {
    /**
     * Reports a chat list load error.
     */
    public final ChatListActivity owner;

    public ChatListErrorObserver(ChatListActivity owner) {
        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void k(Object message) {
        ChatListActivity owner = this.owner;
        Objects.requireNonNull(owner);
        Intrinsics.e(message, "errorMessage");
        // Pagination state is updated before the message is shown. The observed value must be a
        // String, and it is shown as a long toast.
        owner.pagination.h.a();
        Toast.makeText(owner, (CharSequence) ((String)message), 1).show();
    }
}
