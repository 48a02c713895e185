package app.ui.listeners;

/**
 * Supplies a Lifecycle on demand: every getLifecycle call invokes the stored function again and
 * casts the result, so nothing is cached.
 */
public final class PageInfoSupplierAdapter implements androidx.lifecycle.LifecycleOwner {
    public final kotlin.jvm.functions.Function0 supplier;

    public PageInfoSupplierAdapter(kotlin.jvm.functions.Function0 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        kotlin.jvm.functions.Function0 function = this.supplier;
        return (androidx.lifecycle.Lifecycle) function.invoke();
    }
}
