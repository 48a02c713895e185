package app.chat.socket.listener;

import com.github.nkzawa.emitter.Emitter;

import timber.log.Timber;

/**
 * Only logs that the chat socket connection timed out.
 */
public final class ConnectTimeoutLogListener implements Emitter.Listener {
    public static final ConnectTimeoutLogListener INSTANCE = new ConnectTimeoutLogListener();

    @Override
    public void call(Object... args) {
        Timber.d("chat socket connection timed out");
    }
}
