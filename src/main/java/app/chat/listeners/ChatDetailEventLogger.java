package app.chat.listeners;

import com.bit.tharapa.chat.ChatDetailActivity;

public final class ChatDetailEventLogger implements j.b.b.a {
    public static final ChatDetailEventLogger INSTANCE = new ChatDetailEventLogger();

    public ChatDetailEventLogger() {
    }

    @Override
    public final void a(Object[] args) {
        j.b.b.o_2 socket = ChatDetailActivity.socket;
        args[0].toString();
    }
}
