package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.HomeFragment;

public final class HomeStoreOwner
implements androidx.lifecycle.LifecycleOwner {
    public final kotlin.jvm.functions.Function0 storeProducer;

    public HomeStoreOwner(kotlin.jvm.functions.Function0 function0) {
        this.storeProducer = function0;
    }

    /**
     * Delegates to the producer on every call. Nothing is cached, and the result is cast to
     * androidx.lifecycle.Lifecycle.
     */
    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        kotlin.jvm.functions.Function0 function0 = this.storeProducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (androidx.lifecycle.Lifecycle)function0.invoke();
    }
}
