/*
 * Wraps a Kotlin Function0 as a LifecycleOwner, so a lambda that returns a Lifecycle can stand in
 * for an owner.
 */
package app.ui.listeners;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the result of provider.invoke() cast to androidx.lifecycle.Lifecycle. Any other type throws ClassCastException.
 */
public final class PageInfoViewModelProvider3 implements androidx.lifecycle.LifecycleOwner {
    public final Function0 provider;

    public PageInfoViewModelProvider3(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 provider = this.provider;
        Intrinsics.checkNotNullParameter(provider, "$tmp0");
        // The provider is called again on every request; no Lifecycle is kept.
        return (androidx.lifecycle.Lifecycle) provider.invoke();
    }
}
