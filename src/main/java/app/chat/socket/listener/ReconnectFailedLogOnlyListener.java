package app.chat.socket.listener;

import com.github.nkzawa.emitter.Emitter;

import timber.log.Timber;

/**
 * Only logs that the data socket gave up reconnecting.
 */
public final class ReconnectFailedLogOnlyListener implements Emitter.Listener {
    public static final ReconnectFailedLogOnlyListener INSTANCE = new ReconnectFailedLogOnlyListener();

    @Override
    public void call(Object... args) {
        Timber.d("data socket gave up reconnecting");
    }
}
