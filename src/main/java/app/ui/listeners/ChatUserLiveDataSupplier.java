package app.ui.listeners;

import g.r.e_2;
import g.r.j_2;
import m.p.b.Function0;
import m.p.c.Intrinsics;

/**
 * Returns the wrapped function's result as an e_2, evaluating it fresh on each call.
 */
public final class ChatUserLiveDataSupplier implements j_2 {
    public final Function0 function;

    public ChatUserLiveDataSupplier(final Function0 function) {
        this.function = function;
    }

    @Override
    public final e_2 c() {
        Function0 function0 = this.function;

        Intrinsics.e(function0, "$tmp0");
        return (e_2) function0.b();
    }

}
