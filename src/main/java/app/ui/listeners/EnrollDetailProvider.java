package app.ui.listeners;

import m.p.b.a;
import m.p.c.j_2;

/**
 * Each call returns the wrapped function's result as g.r.e_2.
 */
public final class EnrollDetailProvider implements g.r.j_2 {

    public final a function;

    public EnrollDetailProvider(a function) {
        this.function = function;
    }

    @Override
    public final g.r.e_2 c() {
        a function = this.function;
        j_2.e(function, "$tmp0");
        return (g.r.e_2) function.b();
    }
}
