/*
 * Acts as a LifecycleOwner that does not store a lifecycle. Every getLifecycle call asks the
 * supplied function for the current one.
 */
package app.ui.listeners;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomStoreProvider implements LifecycleOwner {
    public final Function0 supplier;
    public ChatRoomStoreProvider(Function0 function0) {
        this.supplier = function0;
    }

    @Override
    public final Lifecycle getLifecycle() {
        Function0 function0 = this.supplier;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        // A result that is not a Lifecycle makes this cast throw ClassCastException.
        return (Lifecycle) function0.invoke();
    }
}
