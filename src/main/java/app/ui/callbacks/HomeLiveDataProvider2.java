package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call to getLifecycle() invokes the wrapped Function0 again. Nothing is cached, and a result that is
 * not androidx.lifecycle.Lifecycle throws ClassCastException.
 */
public final class HomeLiveDataProvider2 implements androidx.lifecycle.LifecycleOwner {
    public final Function0 provider;

    public HomeLiveDataProvider2(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 function0 = this.provider;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (androidx.lifecycle.Lifecycle) function0.invoke();
    }
}
