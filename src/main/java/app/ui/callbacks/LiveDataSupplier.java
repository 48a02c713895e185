/*
 * Adapts a Kotlin Function0 to LifecycleOwner, so a function reference can stand in for an owner.
 * The Lifecycle is fetched fresh on each call and never cached.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

/**
 * Forwards getLifecycle() to the stored supplier's invoke() and casts the result to androidx.lifecycle.Lifecycle.
 */
public final class LiveDataSupplier implements androidx.lifecycle.LifecycleOwner {
    public final kotlin.jvm.functions.Function0 supplier;

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        kotlin.jvm.functions.Function0 supplier = this.supplier;
        // A null supplier throws here at the first call. A supplier that returns something other
        // than a Lifecycle throws ClassCastException on the cast below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supplier, "$tmp0");
        return (androidx.lifecycle.Lifecycle) supplier.invoke();
    }

    public LiveDataSupplier(kotlin.jvm.functions.Function0 kFunction0) {
        this.supplier = kFunction0;
    }
}
