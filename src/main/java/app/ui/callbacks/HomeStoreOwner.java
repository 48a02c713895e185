package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.HomeFragment;

public final class HomeStoreOwner
implements g.r.j_2 {
    public final m.p.b.a storeProducer;

    public HomeStoreOwner(m.p.b.a function0) {
        this.storeProducer = function0;
    }

    /**
     * Delegates to the producer on every call. Nothing is cached, and the result is cast to
     * g.r.e_2.
     */
    @Override
    public final g.r.e_2 c() {
        m.p.b.a function0 = this.storeProducer;
        int initialIndex = HomeFragment.initialIndex;
        m.p.c.j_2.e(function0, "$tmp0");
        return (g.r.e_2)function0.b();
    }
}
