/*
 * LifecycleOwner whose Lifecycle comes from a supplied Function0, so a lambda can be used wherever
 * an owner is required.
 */
package app.ui.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

public final class ChatListViewModelProvider2 implements LifecycleOwner {

    /**
     * Set once in the constructor and never replaced. It must yield a Lifecycle.
     */
    public final Function0 function;

    public ChatListViewModelProvider2(Function0 function) {
        this.function = function;
    }

    /**
     * Each getLifecycle() call invokes function again. A non-Lifecycle result throws ClassCastException.
     */
    @Override
    public final Lifecycle getLifecycle() {
        Function0 function = this.function;
        return (Lifecycle) function.invoke();
    }
}
