package app.media.util;

import androidx.appcompat.app.AppCompatActivity;

import com.bit.tharapa.utils.common.LiveBroadcastReceiver;

import kotlin.Lazy;

/**
 * Creates the receiver for the actions on the first getValue call; from then on the same one is
 * returned.
 */
public final class LazyBroadcastReceiver implements Lazy<LiveBroadcastReceiver> {

    public final String[] actions;
    public final AppCompatActivity activity;
    public LiveBroadcastReceiver receiver;

    public LazyBroadcastReceiver(String[] actions, AppCompatActivity activity) {
        this.actions = actions;
        this.activity = activity;
    }

    @Override
    public LiveBroadcastReceiver getValue() {
        if (receiver == null) {
            receiver = new LiveBroadcastReceiver(activity, actions);
        }
        return receiver;
    }

    @Override
    public boolean isInitialized() {
        return receiver != null;
    }
}
