package app.chat.socket.listener;

import com.bit.tharapa.network.socket.ChatSocketObserver;
import com.bit.tharapa.network.socket.ChatDataSocketObserver;
import com.github.nkzawa.emitter.Emitter;

/**
 * Reports the data socket's connection on the main thread.
 * Nothing is reported once the observer is destroyed.
 */
public final class DataConnectListener implements Emitter.Listener {
    public final ChatDataSocketObserver observer;

    public DataConnectListener(ChatDataSocketObserver observer) {
        this.observer = observer;
    }

    @Override
    public void call(Object... args) {
        observer.handler.post(() -> {
            ChatSocketObserver.ConnectionListener listener = observer.chatListener;
            if (listener != null) {
                listener.onConnected();
            }
        });
    }
}
