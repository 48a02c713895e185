/*
 * LifecycleOwner that gets its lifecycle by calling the stored function each time getLifecycle is
 * called. The result is cast, so the function must return a Lifecycle.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;

public final class FunctionAdapter implements androidx.lifecycle.LifecycleOwner {
    public final Function0 provider;

    public FunctionAdapter(Function0 provider) {
        this.provider = provider;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 provider = this.provider;
        return (androidx.lifecycle.Lifecycle) provider.invoke();
    }
}
