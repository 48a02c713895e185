/*
 * Moves the host dialog's lifecycle to DESTROYED. BaseBindingActivity posts it to the main handler
 * from onStop, so it runs after ON_PAUSE and ON_STOP have been dispatched.
 */
package app.ui.dialog;

import androidx.lifecycle.Lifecycle;

public final class DestroyRunnable implements Runnable {
    public final BaseBindingActivity activity; // Reference to host

    public DestroyRunnable(BaseBindingActivity baseBindingActivity) {
        this.activity = baseBindingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseBindingActivity baseBindingActivity = this.activity;
        baseBindingActivity.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
