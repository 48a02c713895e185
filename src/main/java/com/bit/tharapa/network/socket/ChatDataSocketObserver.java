package com.bit.tharapa.network.socket;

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

import h.i.d.d.a.b;
import h.i.d.d.a.l_2;
import h.i.d.d.a.p_2;

import java.net.URISyntaxException;

/**
 * Ties the data socket to a lifecycle owner: handlers are attached on ON_CREATE and dropped on
 * ON_DESTROY, so the observer must be added before the owner is created.
 */
public class ChatDataSocketObserver implements LifecycleObserver {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long channelId;

    public DataListener dataListener;
    public ChatSocketObserver.ConnectionListener chatListener;

    public l_2 socket;

    /**
     * channelId is stored but not sent in this socket's query, unlike the chat socket.
     */
    public ChatDataSocketObserver(long channelId, DataListener dataListener) {
        this.dataListener = dataListener;
        this.channelId = channelId;
        try {

            b.a options = new b.a();
            options.l = new String[]{"websocket"};
            options.o = true;

            // The token is read once here, so a token saved later is only used by a new observer;
            // with no stored token the query carries an empty value.
            options.n = "is_shop=true&token=" + TharapaApplication.getAppPreferences().getString("USER_TOKEN", "");
            // The host follows whether the central API URL is the dev one, so this socket uses the
            // same environment as the API endpoint.
            socket = b.a(ApiEndpoints.getInstance().getCentralUrl().contains("api-dev.shopapp.example") ? "https://broadcast-dev.shopapp.example/" : "https://broadcast.shopapp.example/", options);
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
        socket.c("connect", new DataConnectListener(this));
        socket.c("newdata", new DataStatusListener(this));
        socket.c("disconnect", new DataDisconnectListener(this));
        socket.c("reconnect_attempt", new DataReconnectAttemptListener(this));
        socket.c("error", new DataErrorListener(this));
        socket.c("connect_error", new DataConnectErrorListener(this));
        socket.c("reconnect_error", new DataReconnectErrorListener(this));
        socket.c("reconnect", ReconnectLogListener.INSTANCE);
        socket.c("reconnect_failed", ReconnectFailedLogOnlyListener.INSTANCE);
        socket.c("connect_timeout", ConnectTimeoutLogOnlyListener.INSTANCE);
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
        s.a_4.remove("total_count");
        s.a_4.remove("newdata");
        // Clears pending main-thread callbacks and both listeners so nothing posted earlier
        // reaches a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        dataListener = null;
        chatListener = null;
    }

    /**
     * Marker interface with no methods; the instance is only held here, never called.
     */
    public interface DataListener {
    }
}
