package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

public final class DeliveryStoreOwner
implements androidx.lifecycle.LifecycleOwner {
    public final kotlin.jvm.functions.Function0 storeProducer;

    public DeliveryStoreOwner(kotlin.jvm.functions.Function0 function0) {
        this.storeProducer = function0;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        kotlin.jvm.functions.Function0 function0 = this.storeProducer;
        // Delegates to the producer on every call. Nothing is cached, and the result is cast to
        // androidx.lifecycle.Lifecycle.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (androidx.lifecycle.Lifecycle)function0.invoke();
    }
}
