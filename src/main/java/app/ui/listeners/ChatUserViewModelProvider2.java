package app.ui.listeners;

import g.r.e_2;
import g.r.j_2;
import m.p.b.Function0;

public final class ChatUserViewModelProvider2 implements j_2 {
    public final Function0<?> provider;

    public ChatUserViewModelProvider2(Function0<?> provider) {
        this.provider = provider;
    }

    @Override
    public final e_2 c() {
        // Returns whatever the wrapped function produces; any other type fails here with
        // ClassCastException.
        return (e_2) provider.invoke();
    }
}
