package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls the wrapped Function0 on every getLifecycle() and casts the result to androidx.lifecycle.Lifecycle. A null provider fails
 * at that first call.
 */
public final class LiveDataProvider implements androidx.lifecycle.LifecycleOwner {
    public final Function0 provider;

    public LiveDataProvider(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 function0 = this.provider;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (androidx.lifecycle.Lifecycle) function0.invoke();
    }
}
