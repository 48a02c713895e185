package app.chat.socket.listener;

import com.bit.tharapa.network.socket.ChatSocketObserver;
import com.github.nkzawa.emitter.Emitter;

/**
 * Reports that the chat socket lost its connection, on the main thread.
 * Nothing is reported once the observer is destroyed.
 */
public final class SocketDisconnectListener implements Emitter.Listener {
    public final ChatSocketObserver observer;

    public SocketDisconnectListener(ChatSocketObserver observer) {
        this.observer = observer;
    }

    @Override
    public void call(Object... args) {
        observer.handler.post(() -> {
            ChatSocketObserver.ConnectionListener listener = observer.connectionListener;
            if (listener != null) {
                listener.onDisconnected();
            }
        });
    }
}
