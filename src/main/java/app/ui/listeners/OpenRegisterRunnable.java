/*
 * Runnable bound to a LoginRegisterClickListener that launches the registration screen with an
 * explicit Intent carrying no extras or flags.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.bit.tharapa.ui.activity.RegisterActivity;

public final class OpenRegisterRunnable implements Runnable {
    public final LoginRegisterClickListener owner;

    public OpenRegisterRunnable(LoginRegisterClickListener owner) {
        this.owner = owner;
    }

    /**
     * Opens RegisterActivity from the activity held by the owning LoginRegisterClickListener.
     */
    @Override public final void run() {
        // owner.activity is read when the runnable runs, not when it is built.
        Activity activity = owner.activity;
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }
}
