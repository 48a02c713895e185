/*
 * Socket listener that forwards new messages to the chat-detail view model, publishing only
 * messages whose subscriber id equals the open chat's id.
 */
package app.ui.listeners;

import com.bit.tharapa.network.socket.ChatSocketObserver;

import app.model.response.Chat2;
import app.model.response.ChatNewMessage;
import app.viewmodel.ChatDetailViewModel;

public final class ChatMessageListener implements ChatSocketObserver.MessageListener {
    public final ChatDetailViewModel viewModel;

    @Override
    public final void onMessage(ChatNewMessage message) {
        ChatDetailViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        // parseLong throws NumberFormatException when the subscriber id is not a decimal number,
        // so such a message never reaches the labels LiveData.
        long p1 = Long.parseLong(message.getSubscriberId());
        if (p1 == viewModel.chatId) {
            viewModel.labels.setValue(Chat2.Companion.fromMessage(message));
        }
    }

    public ChatMessageListener(ChatDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
