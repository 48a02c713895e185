package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

/**
 * Forwards c() to the stored supplier's b() and casts the result to g.r.e_2.
 */
public final class LiveDataSupplier implements g.r.j_2 {
    public final m.p.b.a supplier;

    @Override
    public final g.r.e_2 c() {
        m.p.b.a supplier = this.supplier;
        int defaultIndex = DeliveryPricesFragment.defaultIndex;
        m.p.c.j_2.e(supplier, "$tmp0");
        return (g.r.e_2) supplier.b();
    }

    public LiveDataSupplier(m.p.b.a kFunction0) {
        this.supplier = kFunction0;
    }
}
