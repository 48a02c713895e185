package app.ui.listeners;

import m.p.b.a;

public final class FunctionAdapter implements g.r.j_2 {
    public final a provider;

    public FunctionAdapter(a provider) {
        this.provider = provider;
    }

    /**
     * The provider's result is cast on every call, so another type throws ClassCastException.
     */
    @Override
    public final g.r.e_2 c() {
        a provider = this.provider;
        return (g.r.e_2) provider.b();
    }
}
