package app.ui.listeners;

import m.p.b.a;

public final class EnrollDetailProvider2 implements g.r.j_2 {

    public final a function;

    @Override
    public final g.r.e_2 c() {
        a ftn = function;
        return ((g.r.e_2) ftn.b());
    }

    public EnrollDetailProvider2(a fn) {
        function = fn;
    }
}
