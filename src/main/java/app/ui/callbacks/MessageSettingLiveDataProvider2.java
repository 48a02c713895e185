package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.MessageSettingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each getLifecycle() call runs the wrapped Function0 again and casts its result to androidx.lifecycle.Lifecycle. A mismatched
 * type throws ClassCastException.
 */
public final class MessageSettingLiveDataProvider2 implements androidx.lifecycle.LifecycleOwner {
    public final Function0 provider;

    public MessageSettingLiveDataProvider2(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 function0 = this.provider;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (androidx.lifecycle.Lifecycle) function0.invoke();
    }
}
