/*
 * Moves the host's lifecycle to RESUMED. BaseBindingActivity posts it from onStart, so ON_RESUME
 * is dispatched on a later main-loop turn, after ON_START.
 */
package app.ui.dialog;

import androidx.lifecycle.Lifecycle;

public final class ResumeRunnable implements Runnable {
    public final BaseBindingActivity activity; // Reference to host

    public ResumeRunnable(BaseBindingActivity baseBindingActivity) {
        this.activity = baseBindingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseBindingActivity baseBindingActivity = this.activity;
        baseBindingActivity.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }
}
