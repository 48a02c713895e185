/*
 * Runnable that moves a LifecycleDialog's lifecycle registry to DESTROYED and then clears its main
 * handler, so observers get ON_DESTROY before the handler reference is dropped.
 */
package app.ui.dialog;

import androidx.lifecycle.Lifecycle;

public final class DestroyLifecycleTask implements Runnable {

    public final LifecycleDialog holder;

    public DestroyLifecycleTask(LifecycleDialog holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        final LifecycleDialog holder = this.holder;

        holder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        holder.mainHandler = null;
    }
}
