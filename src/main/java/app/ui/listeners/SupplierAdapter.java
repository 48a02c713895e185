package app.ui.listeners;

/**
 * Returns supplier.b() cast to g.r.e_2; any other type throws ClassCastException.
 */
public final class SupplierAdapter implements g.r.j_2 {
    public final m.p.b.a supplier;

    public SupplierAdapter(m.p.b.a supplier) {
        this.supplier = supplier;
    }

    @Override
    public final g.r.e_2 c() {
        m.p.b.a function = this.supplier;
        return (g.r.e_2) function.b();
    }
}
