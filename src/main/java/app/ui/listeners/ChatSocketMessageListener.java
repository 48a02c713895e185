package app.ui.listeners;

import com.bit.tharapa.network.socket.ChatSocketObserver;

import app.model.response.ChatNewMessage;
import app.viewmodel.ChatViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Marks each incoming socket message as read or unread before passing it on.
 */
public final class ChatSocketMessageListener implements ChatSocketObserver.MessageListener {
    public final ChatViewModel viewModel;

    public ChatSocketMessageListener(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void onMessage(ChatNewMessage chatNewMessage) {
        ChatViewModel chatViewModel = this.viewModel;
        Objects.requireNonNull(chatViewModel);
        Intrinsics.checkNotNullParameter(chatNewMessage, "message");
        // Read is 1 only when the numeric subscriber id equals lastRequestedPage; a non-numeric id
        // makes parseLong throw.
        chatNewMessage.setRead(Long.parseLong(chatNewMessage.getSubscriberId()) == chatViewModel.lastRequestedPage ? 1 : 0);
        chatViewModel.chatDetailRequest.setValue(chatNewMessage);
    }
}
