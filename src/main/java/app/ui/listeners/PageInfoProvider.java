/*
 * LifecycleOwner that calls the wrapped function on every getLifecycle call and casts the result
 * to Lifecycle.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;

public final class PageInfoProvider implements androidx.lifecycle.LifecycleOwner {

    public final Function0 function;

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 ftn = function;
        return ((androidx.lifecycle.Lifecycle) ftn.invoke());
    }

    public PageInfoProvider(Function0 fn) {
        function = fn;
    }
}
