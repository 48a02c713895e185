package app.ui.listeners;

import m.p.b.Function0;

/**
 * Calls the producer on every request; this class caches nothing.
 */
public final class ChatListViewModelSupplier implements g.r.j_2 {
    public final Function0 producer;

    public ChatListViewModelSupplier(Function0 producer) {
        this.producer = producer;
    }

    @Override
    public final g.r.e_2 c() {
        return (g.r.e_2) producer.b();
    }
}
