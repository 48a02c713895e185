/*
 * Final teardown for ViewBindingBottomSheet: dispatches ON_DESTROY to the sheet's registry and
 * then clears its handler.
 */
package app.ui.dialog;

import androidx.lifecycle.Lifecycle;

import com.bit.tharapa.ui.dialog.ViewBindingBottomSheet;

public final class DismissCleanupRunnable implements Runnable {
    public final ViewBindingBottomSheet sheet; // Reference to host

    public DismissCleanupRunnable(ViewBindingBottomSheet viewBindingBottomSheet) {
        this.sheet = viewBindingBottomSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewBindingBottomSheet viewBindingBottomSheet = this.sheet;
        viewBindingBottomSheet.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // After this the sheet's handler is null, so any later post through it must check for null
        // first.
        viewBindingBottomSheet.handler = null;
    }
}
