/*
 * Runnable that moves a LifecycleDialog's lifecycle registry to RESUMED, notifying its lifecycle
 * observers with ON_RESUME.
 */
package app.ui.dialog;

import androidx.lifecycle.Lifecycle;

public final class ResumeLifecycleTask implements Runnable {

    public final LifecycleDialog holder;

    public ResumeLifecycleTask(LifecycleDialog holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }
}
