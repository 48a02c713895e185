/*
 * Opens the system document picker so the chat room user can choose a media file to attach.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

public final class AttachmentClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public AttachmentClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        String[] mimeTypes = {"image/*", "video/*", "audio/*"};
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        // The picked document comes back through the activity's onActivityResult tagged with
        // request code 1001, so that handler must check for the same number.
        activity.startActivityForResult(intent, 1001);
    }
}
