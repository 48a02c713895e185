/*
 * Exposes the Q&A activity's lifecycle through a separate LifecycleOwner object by passing each
 * getLifecycle call on to the activity.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.QAndAActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class QAndAViewModelStoreOwner implements LifecycleOwner {
    public final QAndAActivity activity;
    public QAndAViewModelStoreOwner(QAndAActivity qAndAActivity) {
        this.activity = qAndAActivity;
    }

    @Override
    public final Lifecycle getLifecycle() {
        QAndAActivity qAndAActivity = this.activity;
        // A null activity throws here. Otherwise the result is the lifecycle the activity reports
        // at the time of the call.
        Intrinsics.checkNotNullParameter(qAndAActivity, "this$0");
        return qAndAActivity.getLifecycle();
    }
}
