package app.ui.callbacks;

public final class ProviderFunctionHolder implements g.r.j_2 {
    public final m.p.b.a function;

    @Override
    public final g.r.e_2 c() {
        // Runs the function on every call. Its result must be a g.r.e_2.
        return (g.r.e_2) this.function.b();
    }

    public ProviderFunctionHolder(m.p.b.a function) {
        this.function = function;
    }
}
