/*
 * Observer that opens ChatUserActivity for each ChatDetailsResponse it receives. It puts the chat
 * user and the assigned user into the intent as extras, then starts the activity with a basic
 * ActivityOptionsCompat bundle.
 */
package app.ui.listeners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.bit.tharapa.ui.activity.ChatRoomActivity;
import com.bit.tharapa.ui.activity.ChatUserActivity;

import app.model.response.AssignUser;
import app.model.response.ChatDetailsResponse;
import app.model.response.ChatUser;

import androidx.lifecycle.Observer;

public final class ChatRoomUserNavigator implements Observer {
    public final ChatRoomActivity activity;

    public ChatRoomUserNavigator(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ChatRoomActivity activity = this.activity;
        ChatDetailsResponse details = (ChatDetailsResponse) o;
        ChatUser user = details.getUser();
        AssignUser assignUser = details.getAssignUser();
        Intent intent = new Intent(activity, ChatUserActivity.class);
        // putExtra returns the Intent it was called on, so intent, userIntent and fullIntent all
        // refer to one object, which carries both extras.
        Intent userIntent = intent.putExtra("extra_chat_user", user);
        Intent fullIntent = userIntent.putExtra("extra_assign_user", assignUser);
        androidx.core.app.ActivityOptionsCompat options;
        // makeBasic builds options with no custom transition, so the bundle only follows the
        // startActivity signature that takes options.
        options = androidx.core.app.ActivityOptionsCompat.makeBasic();

        // The bundle from options.toBundle() goes with the intent to startActivity.
        Bundle bundle = options.toBundle();
        activity.startActivity(fullIntent, bundle);
    }
}
