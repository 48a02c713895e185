package app.ui.callbacks;

public final class DeliveryPricesLiveDataProvider implements androidx.lifecycle.LifecycleOwner {
    public final kotlin.jvm.functions.Function0 function;

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        // Runs the function on every call. Its result must be a androidx.lifecycle.Lifecycle.
        return (androidx.lifecycle.Lifecycle) this.function.invoke();
    }

    public DeliveryPricesLiveDataProvider(kotlin.jvm.functions.Function0 function) {
        this.function = function;
    }
}
