/*
 * Holds a socket.io connection to the broadcast data server for as long as a lifecycle owner
 * lives. The constructor builds the socket with the user token, ON_CREATE connects it and
 * registers handlers for data and connection events, and ON_DESTROY disconnects it, removes the
 * handlers by event name and clears the listener fields. The handlers receive this observer, so
 * they share its handler and listener fields.
 */
package com.bit.tharapa.network.socket;

import com.bit.tharapa.R;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bit.tharapa.TharapaApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.chat.socket.listener.ConnectTimeoutLogOnlyListener;
import app.chat.socket.listener.DataConnectErrorListener;
import app.chat.socket.listener.DataConnectListener;
import app.chat.socket.listener.DataDisconnectListener;
import app.chat.socket.listener.DataErrorListener;
import app.chat.socket.listener.DataReconnectAttemptListener;
import app.chat.socket.listener.DataReconnectErrorListener;
import app.chat.socket.listener.DataStatusListener;
import app.chat.socket.listener.ReconnectFailedLogOnlyListener;
import app.chat.socket.listener.ReconnectLogListener;
import app.config.ApiEndpoints;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import timber.log.Timber;

import java.net.URISyntaxException;

public class ChatDataSocketObserver implements LifecycleObserver {

    /**
     * Main-thread handler; onDestroy clears every pending callback on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long channelId;

    public DataListener dataListener;
    /**
     * Typed with the chat observer's connection interface and cleared on destroy along with
     * dataListener.
     */
    public ChatSocketObserver.ConnectionListener chatListener;

    public Socket socket;

    public ChatDataSocketObserver(long channelId, DataListener dataListener) {
        this.dataListener = dataListener;
        this.channelId = channelId;
        try {

            IO.Options options = new IO.Options();
            // Websocket transport only, and forceNew gives each observer its own connection
            // instead of a shared manager.
            options.transports = new String[]{"websocket"};
            options.forceNew = true;

            // The token comes from app preferences and is empty when no token is stored;
            // is_shop=true is sent with it on every connection.
            options.query = "is_shop=true&token=" + TharapaApplication.getAppPreferences().getString("USER_TOKEN", "");
            // Picks the development socket URL when the central URL contains the development host
            // string, otherwise the production one, each looked up by key with a string resource
            // as fallback.
            socket = IO.socket(ApiEndpoints.getInstance().getCentralUrl().contains("api-dev.shopapp.example") ? ApiEndpoints.getInstance().getServerUrl("broadcast_socket_dev", R.string.broadcast_socket_dev) : ApiEndpoints.getInstance().getServerUrl("broadcast_socket", R.string.broadcast_socket), options);
        } catch (URISyntaxException e) {
            // A malformed URI is reported to Crashlytics and logged rather than rethrown.
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e(e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Handlers are attached right after connect is called, on the same thread.
        socket.connect();
        // These listeners get a reference to this observer so they can reach its fields.
        socket.on("connect", new DataConnectListener(this));
        socket.on("newdata", new DataStatusListener(this));
        socket.on("disconnect", new DataDisconnectListener(this));
        socket.on("reconnect_attempt", new DataReconnectAttemptListener(this));
        socket.on("error", new DataErrorListener(this));
        socket.on("connect_error", new DataConnectErrorListener(this));
        socket.on("reconnect_error", new DataReconnectErrorListener(this));
        // Log-only handlers are shared singletons and need no reference to this observer.
        socket.on("reconnect", ReconnectLogListener.INSTANCE);
        socket.on("reconnect_failed", ReconnectFailedLogOnlyListener.INSTANCE);
        socket.on("connect_timeout", ConnectTimeoutLogOnlyListener.INSTANCE);
    }

    // Closes the socket and drops all event handlers
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

        Socket s = socket;

        // Disconnects first, then removes handlers, so no further events reach the listeners being
        // cleared below.
        s.disconnect();

        // off by name drops every handler for that event, including the shared singletons.
        s.off("connect");
        s.off("reconnect");
        s.off("reconnect_attempt");
        s.off("reconnect_error");
        s.off("reconnect_failed");
        s.off("disconnect");
        s.off("connect_error");
        s.off("connect_timeout");
        s.off("error");
        s.off("total_count");
        s.off("newdata");
        // A null token removes all queued callbacks and messages, so nothing posted earlier runs
        // after destroy.
        handler.removeCallbacksAndMessages(null);
        dataListener = null;
        chatListener = null;
    }

    /**
     * Declares no methods; it only types the value passed to the constructor.
     */
    public interface DataListener {
    }
}
