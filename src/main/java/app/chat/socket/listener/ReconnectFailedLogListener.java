package app.chat.socket.listener;

import com.github.nkzawa.emitter.Emitter;

import timber.log.Timber;

/**
 * Only logs that the chat socket gave up reconnecting.
 */
public final class ReconnectFailedLogListener implements Emitter.Listener {
    public static final ReconnectFailedLogListener INSTANCE = new ReconnectFailedLogListener();

    @Override
    public void call(Object... args) {
        Timber.d("chat socket gave up reconnecting");
    }
}
