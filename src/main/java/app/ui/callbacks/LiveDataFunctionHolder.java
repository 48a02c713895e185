package app.ui.callbacks;

public final class LiveDataFunctionHolder implements g.r.j_2 {
    public final m.p.b.a function;

    @Override
    public final g.r.e_2 c() {
        return (g.r.e_2) this.function.b();
    }

    public LiveDataFunctionHolder(m.p.b.a function) {
        this.function = function;
    }
}
