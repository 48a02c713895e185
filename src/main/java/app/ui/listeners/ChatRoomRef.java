/*
 * Marker object that holds a reference to a chat room activity and has no behaviour of its own.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

public final class ChatRoomRef implements BaseActivity.Marker {
    public final ChatRoomActivity activity;

    public ChatRoomRef(ChatRoomActivity chatRoomActivity) {
        this.activity = chatRoomActivity;
    }
}
