package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

public final class DeliveryStoreOwner
implements g.r.j_2 {
    public final m.p.b.a storeProducer;

    public DeliveryStoreOwner(m.p.b.a function0) {
        this.storeProducer = function0;
    }

    @Override
    public final g.r.e_2 c() {
        m.p.b.a function0 = this.storeProducer;
        int defaultIndex = DeliveryPricesFragment.defaultIndex;
        // Delegates to the producer on every call. Nothing is cached, and the result is cast to
        // g.r.e_2.
        m.p.c.j_2.e(function0, "$tmp0");
        return (g.r.e_2)function0.b();
    }
}
