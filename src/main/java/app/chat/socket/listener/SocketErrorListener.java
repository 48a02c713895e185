package app.chat.socket.listener;

import com.bit.tharapa.network.socket.ChatSocketObserver;
import com.github.nkzawa.emitter.Emitter;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Logs a chat socket error and reports it on the main thread.
 * Nothing is reported once the observer is destroyed.
 */
public final class SocketErrorListener implements Emitter.Listener {
    public final ChatSocketObserver observer;

    public SocketErrorListener(ChatSocketObserver observer) {
        this.observer = observer;
    }

    @Override
    public void call(Object... args) {
        Timber.e("SocketErrorListener: %s", Arrays.toString(args));
        observer.handler.post(() -> {
            ChatSocketObserver.ConnectionListener listener = observer.connectionListener;
            if (listener != null) {
                listener.onError();
            }
        });
    }
}
