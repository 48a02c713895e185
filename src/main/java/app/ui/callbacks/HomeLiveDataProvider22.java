package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates getLifecycle() to the wrapped Function0 on every call, without caching. A result of another type
 * throws ClassCastException.
 */
public final class HomeLiveDataProvider22 implements androidx.lifecycle.LifecycleOwner {
    public final Function0 provider;

    public HomeLiveDataProvider22(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 function0 = this.provider;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (androidx.lifecycle.Lifecycle) function0.invoke();
    }
}
