/*
 * Adapts a function into a LifecycleOwner. Every getLifecycle call invokes the function again, so
 * the owner always reflects its current result.
 */
package app.ui.listeners;

/**
 * Returns supplier.invoke() cast to androidx.lifecycle.Lifecycle; any other type throws ClassCastException.
 */
public final class SupplierAdapter implements androidx.lifecycle.LifecycleOwner {
    public final kotlin.jvm.functions.Function0 supplier;

    public SupplierAdapter(kotlin.jvm.functions.Function0 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        kotlin.jvm.functions.Function0 function = this.supplier;
        return (androidx.lifecycle.Lifecycle) function.invoke();
    }
}
