/*
 * Hands each click on the login screen to a Throttle as a new OpenRegisterRunnable.
 */
package app.ui.listeners;

import android.view.View;

import app.media.util.Throttle;
import com.bit.tharapa.ui.activity.LoginActivity;

public class LoginRegisterClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final Throttle debouncer;

    public LoginRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
        // Clicks pass through a 1000 ms Throttle before OpenRegisterRunnable runs.
        this.debouncer = new Throttle(1000L);
    }

    @Override
    public void onClick(View v) {
        // The runnable gets this listener, whose public activity field it can read; the Throttle
        // decides whether it runs.
        debouncer.runThrottled(new OpenRegisterRunnable(this));
    }
}
