/*
 * LifecycleOwner that delegates getLifecycle to the wrapped function, calling it on every request
 * rather than storing its result.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;

public final class EnrollDetailProvider3 implements androidx.lifecycle.LifecycleOwner {

    public final Function0 function;

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 ftn = function;
        return ((androidx.lifecycle.Lifecycle) ftn.invoke());
    }

    public EnrollDetailProvider3(Function0 fn) {
        function = fn;
    }
}
