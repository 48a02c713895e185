package app.ui.listeners;

import m.p.b.a;

public final class PageInfoFunction implements g.r.j_2 {
    public final a provider;

    public PageInfoFunction(a provider) {
        this.provider = provider;
    }

    @Override
    public final g.r.e_2 c() {
        a provider = this.provider;
        return (g.r.e_2) provider.b();
    }
}
