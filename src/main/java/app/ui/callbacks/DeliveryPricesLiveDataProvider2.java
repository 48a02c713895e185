package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each getLifecycle() call re-invokes the wrapped Function0 and casts its result to androidx.lifecycle.Lifecycle. A null provider
 * fails there, not at construction.
 */
public final class DeliveryPricesLiveDataProvider2 implements androidx.lifecycle.LifecycleOwner {
    public final Function0 provider;

    public DeliveryPricesLiveDataProvider2(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 function0 = this.provider;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (androidx.lifecycle.Lifecycle) function0.invoke();
    }
}
