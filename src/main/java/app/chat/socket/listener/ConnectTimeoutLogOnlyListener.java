package app.chat.socket.listener;

import com.github.nkzawa.emitter.Emitter;

import timber.log.Timber;

/**
 * Only logs that the data socket connection timed out.
 */
public final class ConnectTimeoutLogOnlyListener implements Emitter.Listener {
    public static final ConnectTimeoutLogOnlyListener INSTANCE = new ConnectTimeoutLogOnlyListener();

    @Override
    public void call(Object... args) {
        Timber.d("data socket connection timed out");
    }
}
