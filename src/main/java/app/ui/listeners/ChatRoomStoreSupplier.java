package app.ui.listeners;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Produces its value by invoking the wrapped function on every call.
 */
public final class ChatRoomStoreSupplier implements LifecycleOwner {
    public final Function0 supplier;

    public ChatRoomStoreSupplier(Function0 function0) {
        this.supplier = function0;
    }

    @Override
    public final Lifecycle getLifecycle() {
        Function0 function0 = this.supplier;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        // The function must return a Lifecycle; any other type makes the cast throw.
        return (Lifecycle) function0.invoke();
    }
}
