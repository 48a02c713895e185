/*
 * Stateless listener that ignores its event arguments and writes one debug line, so the single
 * shared INSTANCE serves every registration.
 */
package app.chat.socket.listener;

import com.github.nkzawa.emitter.Emitter;

import timber.log.Timber;

/**
 * Only logs that the data socket reconnected.
 */
public final class ReconnectLogListener implements Emitter.Listener {
    public static final ReconnectLogListener INSTANCE = new ReconnectLogListener();

    @Override
    public void call(Object... args) {
        Timber.d("data socket reconnected");
    }
}
