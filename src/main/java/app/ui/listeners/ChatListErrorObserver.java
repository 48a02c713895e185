/*
 * Reacts to an error message from the chat list by resetting the pagination's loading footer and
 * then showing the message in a long toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.bit.tharapa.ui.activity.ChatListActivity;

import java.util.Objects;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * ChatList Error Observer
 */
public final class ChatListErrorObserver implements Observer {
    public final ChatListActivity owner;

    public ChatListErrorObserver(ChatListActivity owner) {
        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void onChanged(Object message) {
        ChatListActivity owner = this.owner;
        Objects.requireNonNull(owner);
        Intrinsics.checkNotNullParameter(message, "errorMessage");
        // The footer is reset before the toast. A null message throws at the check above, and a
        // non-String one throws at the cast below.
        owner.pagination.loadingAdapter.onReset();
        Toast.makeText(owner, (CharSequence) ((String)message), 1).show();
    }
}
