/*
 * Forwards a tap on the chat list's back control to the activity's back-press dispatcher, so
 * enabled back callbacks run first and the default back behaviour otherwise.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.bit.tharapa.ui.activity.ChatListActivity;

public final class ChatListBackClickListener implements View.OnClickListener {
    public final ChatListActivity activity;

    public ChatListBackClickListener(ChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
