package app.ui.listeners;

import kotlin.jvm.functions.Function0;

/**
 * Each c() call invokes the wrapped function again and casts its result.
 */
public final class PageInfoViewModelProvider implements g.r.j_2 {
    public final Function0 provider;

    public PageInfoViewModelProvider(Function0 provider) {
        this.provider = provider;
    }

    @Override
    public final g.r.e_2 c() {
        return (g.r.e_2) this.provider.invoke();
    }
}
