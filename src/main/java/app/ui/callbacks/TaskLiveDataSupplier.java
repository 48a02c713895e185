package app.ui.callbacks;

/**
 * Forwards c() to the stored supplier's b(), cast to g.r.e_2.
 */
public final class TaskLiveDataSupplier implements g.r.j_2 {
    public final m.p.b.a supplier;

    @Override
    public final g.r.e_2 c() {
        m.p.b.a supplier = this.supplier;
        int defaultMode = OtpVerifyFragment.defaultMode;
        m.p.c.j_2.e(supplier, "$tmp0");
        return (g.r.e_2) supplier.b();
    }

    public TaskLiveDataSupplier(m.p.b.a kFunction0) {
        this.supplier = kFunction0;
    }
}
