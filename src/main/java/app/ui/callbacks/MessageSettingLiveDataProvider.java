package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the wrapped Function0's result, cast to g.r.e_2, on every call to c(). A null provider
 * only fails on the first call.
 */
public final class MessageSettingLiveDataProvider implements g.r.j_2 {
    public final Function0 provider;

    public MessageSettingLiveDataProvider(Function0 function0) {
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
