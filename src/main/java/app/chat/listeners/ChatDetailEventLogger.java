/*
 * Socket acknowledgement whose call only turns the first argument into a string and discards it.
 */
package app.chat.listeners;


public final class ChatDetailEventLogger implements io.socket.client.Ack {
    public static final ChatDetailEventLogger INSTANCE = new ChatDetailEventLogger();

    public ChatDetailEventLogger() {
    }

    @Override
    public final void call(Object[] args) {
        // Throws if args is empty or its first element is null.
        args[0].toString();
    }
}
