/*
 * Clears the chat room's pending attachment by setting the view model's attachment request to
 * null; as a click callback this runs on the main thread, as setValue requires.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

public final class ChatClearClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public ChatClearClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getViewModel().attachmentRequest.setValue(null);
    }
}
