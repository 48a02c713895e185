/*
 * Holds no state and ignores whatever arguments the socket passes, so one shared INSTANCE can be
 * registered wherever this debug line is wanted.
 */
package app.chat.socket.listener;

import com.github.nkzawa.emitter.Emitter;

import timber.log.Timber;

/**
 * Only logs that the chat socket reconnected.
 */
public final class ReconnectLogOnlyListener implements Emitter.Listener {
    public static final ReconnectLogOnlyListener INSTANCE = new ReconnectLogOnlyListener();

    @Override
    public void call(Object... args) {
        Timber.d("chat socket reconnected");
    }
}
