/*
 * Holds a socket.io connection to the chat server for one channel while a lifecycle owner lives.
 * The constructor builds the socket with the user token and channel id, ON_CREATE connects and
 * registers handlers for new messages and connection state, and ON_DESTROY disconnects, removes
 * those handlers and clears both listener fields. New messages go to MessageListener, and
 * connection changes go to ConnectionListener when one is set.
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

import app.model.response.ChatNewMessage;
import app.chat.socket.listener.ConnectTimeoutLogListener;
import app.chat.socket.listener.ReconnectFailedLogListener;
import app.chat.socket.listener.ReconnectLogOnlyListener;
import app.chat.socket.listener.SocketConnectErrorListener;
import app.chat.socket.listener.SocketConnectListener;
import app.chat.socket.listener.SocketDisconnectListener;
import app.chat.socket.listener.SocketErrorListener;
import app.chat.socket.listener.SocketNewMessageListener;
import app.chat.socket.listener.SocketReconnectAttemptListener;
import app.chat.socket.listener.SocketReconnectErrorListener;
import app.config.ApiEndpoints;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import timber.log.Timber;

import java.net.URISyntaxException;

public class ChatSocketObserver implements LifecycleObserver {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long channelId;

    /**
     * Receives parsed new messages; cleared on destroy.
     */
    public MessageListener messageListener;
    /**
     * Not set by the constructor; it stays null until assigned and is cleared on destroy.
     */
    public ConnectionListener connectionListener;

    public Socket socket;

    public ChatSocketObserver(long channelId, MessageListener messageListener) {
        this.messageListener = messageListener;
        this.channelId = channelId;
        try {

            IO.Options options = new IO.Options();
            // Websocket transport only, with forceNew giving this observer a separate connection.
            options.transports = new String[]{"websocket"};
            options.forceNew = true;

            // For channel 42 the query becomes "token=<stored token>&channel=42"; the token is
            // empty when none is stored.
            options.query = "token=" + TharapaApplication.getAppPreferences().getString("USER_TOKEN", "") + "&channel=" + channelId;
            // Uses the development chat socket URL when the central URL contains the development
            // host string, otherwise the production one, each by key with a string resource
            // fallback.
            socket = IO.socket(ApiEndpoints.getInstance().getCentralUrl().contains("api-dev.shopapp.example") ? ApiEndpoints.getInstance().getServerUrl("chat_socket_dev", R.string.chat_socket_dev) : ApiEndpoints.getInstance().getServerUrl("chat_socket", R.string.chat_socket), options);
        } catch (URISyntaxException e) {
            // The URI error is sent to Crashlytics and logged, not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e(e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        socket.connect();
        // The new-message listener holds this observer so it can deliver to messageListener.
        socket.on("messages.new", new SocketNewMessageListener(this));
        socket.on("connect", new SocketConnectListener(this));
        socket.on("disconnect", new SocketDisconnectListener(this));
        socket.on("reconnect_attempt", new SocketReconnectAttemptListener(this));
        socket.on("error", new SocketErrorListener(this));
        socket.on("connect_error", new SocketConnectErrorListener(this));
        socket.on("reconnect_error", new SocketReconnectErrorListener(this));
        // Shared log-only singletons need no observer reference.
        socket.on("reconnect", ReconnectLogOnlyListener.INSTANCE);
        socket.on("reconnect_failed", ReconnectFailedLogListener.INSTANCE);
        socket.on("connect_timeout", ConnectTimeoutLogListener.INSTANCE);
    }

    // Closes the socket and drops all event handlers
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

        Socket s = socket;

        // Disconnecting before removing handlers stops events from reaching listeners that are
        // about to be nulled.
        s.disconnect();

        // off by name removes all handlers for that event, shared singletons included.
        s.off("connect");
        s.off("reconnect");
        s.off("reconnect_attempt");
        s.off("reconnect_error");
        s.off("reconnect_failed");
        s.off("disconnect");
        s.off("connect_error");
        s.off("connect_timeout");
        s.off("error");
        s.off("messages.new");
        // Drops every pending callback and message on the main-thread handler.
        handler.removeCallbacksAndMessages(null);
        messageListener = null;
        connectionListener = null;
    }

    /**
     * Called with each new chat message from the socket.
     */
    public interface MessageListener {
        void onMessage(ChatNewMessage chatNewMessage);
    }

    /**
     * Four callbacks for connected, disconnected, reconnecting and error states.
     */
    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();

        void onReconnecting();

        void onError();
    }
}
