package app.chat.listeners;

import com.bit.tharapa.chat.ChatDetailActivity;

public final class ChatDetailEventLogger implements io.socket.client.Ack {
    public static final ChatDetailEventLogger INSTANCE = new ChatDetailEventLogger();

    public ChatDetailEventLogger() {
    }

    @Override
    public final void call(Object[] args) {
        io.socket.client.Socket socket = ChatDetailActivity.socket;
        args[0].toString();
    }
}
