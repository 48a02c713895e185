package app.chat.socket.listener;

import com.bit.tharapa.network.socket.ChatSocketObserver;
import com.github.nkzawa.emitter.Emitter;
import com.google.gson.Gson;

import app.model.response.ChatNewMessage;

/**
 * Reads a "messages.new" event into a ChatNewMessage and hands it to the message listener on the
 * main thread. Nothing is handed on once the observer is destroyed.
 */
public final class SocketNewMessageListener implements Emitter.Listener {
    public final ChatSocketObserver observer;

    public SocketNewMessageListener(ChatSocketObserver observer) {
        this.observer = observer;
    }

    @Override
    public void call(Object... args) {
        ChatNewMessage message = new Gson().fromJson(args[0].toString(), ChatNewMessage.class);
        observer.handler.post(() -> {
            ChatSocketObserver.MessageListener listener = observer.messageListener;
            if (listener != null) {
                listener.onMessage(message);
            }
        });
    }
}
