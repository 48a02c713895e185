/*
 * Turns a Kotlin function that yields a Lifecycle into a LifecycleOwner for the view-all-shops
 * screen.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call returns the wrapped function's result as androidx.lifecycle.Lifecycle.
 */
public final class ViewAllShopsProvider implements androidx.lifecycle.LifecycleOwner {

    public final Function0 function;

    public ViewAllShopsProvider(Function0 function) {
        this.function = function;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A fresh invoke runs each time getLifecycle is called. A result of another type fails the
        // cast.
        return (androidx.lifecycle.Lifecycle) function.invoke();
    }
}
