package app.ui.listeners;

public final class PageInfoSupplierAdapter implements g.r.j_2 {
    public final m.p.b.a supplier;

    public PageInfoSupplierAdapter(m.p.b.a supplier) {
        this.supplier = supplier;
    }

    @Override
    public final g.r.e_2 c() {
        m.p.b.a function = this.supplier;
        return (g.r.e_2) function.b();
    }
}
