package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call to c() invokes the wrapped Function0 again. Nothing is cached, and a result that is
 * not g.r.e_2 throws ClassCastException.
 */
public final class HomeLiveDataProvider2 implements g.r.j_2 {
    public final Function0 provider;

    public HomeLiveDataProvider2(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final g.r.e_2 c() {
        Function0 function0 = this.provider;
        int i = HomeFragment.initialIndex;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (g.r.e_2) function0.invoke();
    }
}
