/*
 * Adapts a Kotlin Function0 to LifecycleOwner, so a function reference can be passed where an
 * owner is needed. No Lifecycle is stored; one is fetched on every call.
 */
package app.ui.callbacks;

/**
 * Forwards getLifecycle() to the stored supplier's invoke(), cast to androidx.lifecycle.Lifecycle.
 */
public final class ListLiveDataSupplier implements androidx.lifecycle.LifecycleOwner {
    public final kotlin.jvm.functions.Function0 supplier;

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        kotlin.jvm.functions.Function0 supplier = this.supplier;
        // A null supplier throws here at the first getLifecycle call, not at construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supplier, "$tmp0");
        return (androidx.lifecycle.Lifecycle) supplier.invoke();
    }

    public ListLiveDataSupplier(kotlin.jvm.functions.Function0 kFunction0) {
        this.supplier = kFunction0;
    }
}
