package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the wrapped Function0's result, cast to androidx.lifecycle.Lifecycle, on every call to getLifecycle(). A null provider
 * only fails on the first call.
 */
public final class MessageSettingLiveDataProvider implements androidx.lifecycle.LifecycleOwner {
    public final Function0 provider;

    public MessageSettingLiveDataProvider(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 function0 = this.provider;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (androidx.lifecycle.Lifecycle) function0.invoke();
    }
}
