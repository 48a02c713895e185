/*
 * Exposes the Q&A activity's own lifecycle through LifecycleOwner, reading it from the activity on
 * every call rather than caching it.
 */
package app.ui.listeners;

import androidx.activity.ComponentActivity;

import com.bit.tharapa.ui.activity.QAndAActivity;

public final class QAndAViewModelStoreSupplier implements androidx.lifecycle.LifecycleOwner {
    public final QAndAActivity activity;

    public QAndAViewModelStoreSupplier(QAndAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        ComponentActivity activity = this.activity;
        return activity.getLifecycle();
    }
}
