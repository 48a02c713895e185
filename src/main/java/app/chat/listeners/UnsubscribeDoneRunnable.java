/*
 * Shows a long toast reporting that unsubscribe is done, using the application context of the
 * unsubscribe task's activity.
 */
package app.chat.listeners;

import android.widget.Toast;

import com.bit.tharapa.chat.ChatDetailActivity;

public final class UnsubscribeDoneRunnable implements Runnable {
    public final ChatDetailActivity.ChatDetailUnsubscribeTask parent;

    public UnsubscribeDoneRunnable(ChatDetailActivity.ChatDetailUnsubscribeTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // 1 is Toast.LENGTH_LONG; making a Toast needs a thread with a Looper, such as the main
        // thread.
        Toast.makeText(this.parent.activity.getApplicationContext(), "unsubscribe::Done", 1).show();
    }
}
