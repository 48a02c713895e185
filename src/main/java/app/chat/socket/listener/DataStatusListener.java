package app.chat.socket.listener;

import com.bit.tharapa.network.socket.ChatDataSocketObserver;
import com.github.nkzawa.emitter.Emitter;

import java.util.Arrays;

import timber.log.Timber;

/**
 * "newdata" events of the data socket. Its DataListener has no methods, so the data is only
 * logged.
 */
public final class DataStatusListener implements Emitter.Listener {
    public final ChatDataSocketObserver observer;

    public DataStatusListener(ChatDataSocketObserver observer) {
        this.observer = observer;
    }

    @Override
    public void call(Object... args) {
        Timber.d("newdata: %s", Arrays.toString(args));
    }
}
