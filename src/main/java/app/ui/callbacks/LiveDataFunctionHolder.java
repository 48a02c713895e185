/*
 * Adapts a no-argument function into a LifecycleOwner. Each getLifecycle call invokes the function
 * afresh and casts its result to Lifecycle, so nothing is cached.
 */
package app.ui.callbacks;

public final class LiveDataFunctionHolder implements androidx.lifecycle.LifecycleOwner {
    public final kotlin.jvm.functions.Function0 function;

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return (androidx.lifecycle.Lifecycle) this.function.invoke();
    }

    public LiveDataFunctionHolder(kotlin.jvm.functions.Function0 function) {
        this.function = function;
    }
}
