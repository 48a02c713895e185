package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls the wrapped Function0 on every c() and casts the result to g.r.e_2. A null provider fails
 * at that first call.
 */
public final class LiveDataProvider implements g.r.j_2 {
    public final Function0 provider;

    public LiveDataProvider(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final g.r.e_2 c() {
        Function0 function0 = this.provider;
        int i = RegisterFragment.defaultMode;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (g.r.e_2) function0.invoke();
    }
}
