package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each c() call re-invokes the wrapped Function0 and casts its result to g.r.e_2. A null provider
 * fails there, not at construction.
 */
public final class DeliveryPricesLiveDataProvider2 implements g.r.j_2 {
    public final Function0 provider;

    public DeliveryPricesLiveDataProvider2(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final g.r.e_2 c() {
        Function0 function0 = this.provider;
        int i = DeliveryPricesFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (g.r.e_2) function0.invoke();
    }
}
