/*
 * Socket acknowledgement that only converts args[0] to a string and drops it; empty args throw.
 */
package app.chat.listeners;

public final class EventLogCallback implements io.socket.client.Ack {
    public static final EventLogCallback INSTANCE = new EventLogCallback();

    public EventLogCallback() {
    }

    @Override
    public final void call(Object[] args) {
        args[0].toString();
    }
}
