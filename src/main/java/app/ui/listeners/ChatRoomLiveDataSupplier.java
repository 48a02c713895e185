package app.ui.listeners;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns whatever the wrapped function produces, cast to Lifecycle. The function runs again on every
 * call.
 */
public final class ChatRoomLiveDataSupplier implements LifecycleOwner {
    public final Function0 function;

    public ChatRoomLiveDataSupplier(final Function0 function) {
        this.function = function;;
    }

    @Override
    public final Lifecycle getLifecycle() {
        Function0 function0 = this.function;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        // A result that is not a Lifecycle throws here.
        return (Lifecycle) function0.invoke();
    }

}
