/*
 * Observer of send results for a ChatRoomActivity that, when a ChatSendResponse carries a message
 * id, clears the input box and toggles the send progress state.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.databinding.ChatRoomBinding;
import app.model.response.ChatSendResponse;

import androidx.lifecycle.Observer;

public final class ChatRoomSendListener implements Observer {
    public final ChatRoomActivity activity;

    public ChatRoomSendListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object x) {
        ChatRoomActivity activity = this.activity;
        ChatSendResponse y = (ChatSendResponse) x;
        // A null message id leaves both the typed text and the progress state untouched.
        if (y.getFbMessageId() != null) {
            ((ChatRoomBinding) activity.binding).edSend.setText(null);
            activity.toggleSendProgress();
        }
    }
}
