package app.ui.listeners;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the wrapped function's result as a Lifecycle. The function runs on each call.
 */
public final class PageInfoLiveDataSupplier implements LifecycleOwner {
    public final Function0 function;

    public PageInfoLiveDataSupplier(final Function0 function) {
        this.function = function;
    }

    @Override
    public final Lifecycle getLifecycle() {
        Function0 function0 = this.function;


        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (Lifecycle) function0.invoke();
    }

}
