/*
 * Shows each error string pushed to this observer as a long toast over the ChatUserActivity held
 * in the activity field.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.bit.tharapa.ui.activity.ChatUserActivity;

import androidx.lifecycle.Observer;

public final class ChatErrorConsumer implements Observer<String> {
    public final ChatUserActivity activity;

    public ChatErrorConsumer(ChatUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
    }
}
