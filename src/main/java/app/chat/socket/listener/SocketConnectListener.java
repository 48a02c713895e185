package app.chat.socket.listener;

import com.bit.tharapa.network.socket.ChatSocketObserver;
import com.github.nkzawa.emitter.Emitter;

/**
 * Reports the chat socket's connection on the main thread.
 * Nothing is reported once the observer is destroyed.
 */
public final class SocketConnectListener implements Emitter.Listener {
    public final ChatSocketObserver observer;

    public SocketConnectListener(ChatSocketObserver observer) {
        this.observer = observer;
    }

    @Override
    public void call(Object... args) {
        observer.handler.post(() -> {
            ChatSocketObserver.ConnectionListener listener = observer.connectionListener;
            if (listener != null) {
                listener.onConnected();
            }
        });
    }
}
