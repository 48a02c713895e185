package app.chat.socket.listener;

import com.bit.tharapa.network.socket.ChatSocketObserver;
import com.bit.tharapa.network.socket.ChatDataSocketObserver;
import com.github.nkzawa.emitter.Emitter;

/**
 * Reports that the data socket lost its connection, on the main thread.
 * Nothing is reported once the observer is destroyed.
 */
public final class DataDisconnectListener implements Emitter.Listener {
    public final ChatDataSocketObserver observer;

    public DataDisconnectListener(ChatDataSocketObserver observer) {
        this.observer = observer;
    }

    @Override
    public void call(Object... args) {
        observer.handler.post(() -> {
            ChatSocketObserver.ConnectionListener listener = observer.chatListener;
            if (listener != null) {
                listener.onDisconnected();
            }
        });
    }
}
