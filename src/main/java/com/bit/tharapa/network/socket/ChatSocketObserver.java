package com.bit.tharapa.network.socket;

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

import h.i.d.d.a.b;
import h.i.d.d.a.l_2;
import h.i.d.d.a.p_2;

import java.net.URISyntaxException;

/**
 * Chat socket for one channel, tied to a lifecycle owner: handlers are attached on ON_CREATE and
 * dropped on ON_DESTROY.
 */
public class ChatSocketObserver implements LifecycleObserver {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long channelId;

    public MessageListener messageListener;
    public ConnectionListener connectionListener;

    public l_2 socket;

    public ChatSocketObserver(long channelId, MessageListener messageListener) {
        this.messageListener = messageListener;
        this.channelId = channelId;
        try {

            b.a options = new b.a();
            options.l = new String[]{"websocket"};
            options.o = true;

            // Example query: token=abc&channel=42. The channel is fixed at construction, so
            // switching channels needs a new observer.
            options.n = "token=" + TharapaApplication.getAppPreferences().getString("USER_TOKEN", "") + "&channel=" + channelId;
            // The host follows whether the central API URL is the dev one, keeping chat in the
            // same environment as the API endpoint.
            socket = b.a(ApiEndpoints.getInstance().getCentralUrl().contains("api-dev.shopapp.example") ? "https://node-dev.shopapp.example/" : "https://node.shopapp.example/", options);
        } catch (URISyntaxException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            s.a.a.c(e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Event names registered here must match the names removed in onDestroy, or their handlers
        // stay on the socket after destroy.
        socket.h();
        socket.c("messages.new", new SocketNewMessageListener(this));
        socket.c("connect", new SocketConnectListener(this));
        socket.c("disconnect", new SocketDisconnectListener(this));
        socket.c("reconnect_attempt", new SocketReconnectAttemptListener(this));
        socket.c("error", new SocketErrorListener(this));
        socket.c("connect_error", new SocketConnectErrorListener(this));
        socket.c("reconnect_error", new SocketReconnectErrorListener(this));
        socket.c("reconnect", ReconnectLogOnlyListener.INSTANCE);
        socket.c("reconnect_failed", ReconnectFailedLogListener.INSTANCE);
        socket.c("connect_timeout", ConnectTimeoutLogListener.INSTANCE);
    }

    // Closes the socket and drops all event handlers
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

        l_2 s = socket;

        h.i.d.e.a.a(new p_2(s));

        s.a_4.remove("connect");
        s.a_4.remove("reconnect");
        s.a_4.remove("reconnect_attempt");
        s.a_4.remove("reconnect_error");
        s.a_4.remove("reconnect_failed");
        s.a_4.remove("disconnect");
        s.a_4.remove("connect_error");
        s.a_4.remove("connect_timeout");
        s.a_4.remove("error");
        s.a_4.remove("messages.new");
        // Clears pending main-thread callbacks and both listeners so no message or status update
        // reaches a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        messageListener = null;
        connectionListener = null;
    }

    public interface MessageListener {
        void onMessage(ChatNewMessage chatNewMessage);
    }

    /**
     * ChatDataSocketObserver also holds this type as chatListener, so changing these methods
     * affects both observers.
     */
    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();

        void onReconnecting();

        void onError();
    }
}
