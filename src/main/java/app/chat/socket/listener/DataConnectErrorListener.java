package app.chat.socket.listener;

import com.bit.tharapa.network.socket.ChatSocketObserver;
import com.bit.tharapa.network.socket.ChatDataSocketObserver;
import com.github.nkzawa.emitter.Emitter;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Logs a failed data socket connection and reports it on the main thread.
 * Nothing is reported once the observer is destroyed.
 */
public final class DataConnectErrorListener implements Emitter.Listener {
    public final ChatDataSocketObserver observer;

    public DataConnectErrorListener(ChatDataSocketObserver observer) {
        this.observer = observer;
    }

    @Override
    public void call(Object... args) {
        Timber.e("DataConnectErrorListener: %s", Arrays.toString(args));
        observer.handler.post(() -> {
            ChatSocketObserver.ConnectionListener listener = observer.chatListener;
            if (listener != null) {
                listener.onError();
            }
        });
    }
}
