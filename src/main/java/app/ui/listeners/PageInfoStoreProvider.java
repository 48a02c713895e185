package app.ui.listeners;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import m.p.b.Function0;
import m.p.c.Intrinsics;

/**
 * Returns the result of provider.b() cast to g.r.e_2. Any other type throws ClassCastException.
 */
public final class PageInfoStoreProvider implements g.r.j_2 {
    public final Function0 provider;

    public PageInfoStoreProvider(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final g.r.e_2 c() {
        Function0 provider = this.provider;
        PageInfoActivity.Companion companion = PageInfoActivity.companion;
        Intrinsics.e(provider, "$tmp0");
        return (g.r.e_2) provider.b();
    }
}
