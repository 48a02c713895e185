package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.MessageSettingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each c() call runs the wrapped Function0 again and casts its result to g.r.e_2. A mismatched
 * type throws ClassCastException.
 */
public final class MessageSettingLiveDataProvider2 implements g.r.j_2 {
    public final Function0 provider;

    public MessageSettingLiveDataProvider2(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final g.r.e_2 c() {
        Function0 function0 = this.provider;
        int i = MessageSettingFragment.initialIndex;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (g.r.e_2) function0.invoke();
    }
}
