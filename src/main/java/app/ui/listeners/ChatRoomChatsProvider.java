package app.ui.listeners;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the wrapped function's result cast to androidx.lifecycle.Lifecycle. A non-null value of another type throws
 * ClassCastException.
 */
public final class ChatRoomChatsProvider implements androidx.lifecycle.LifecycleOwner {
    public final Function0 function;

    public ChatRoomChatsProvider(Function0 function) {
        this.function = function;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (androidx.lifecycle.Lifecycle) function.invoke();
    }
}
