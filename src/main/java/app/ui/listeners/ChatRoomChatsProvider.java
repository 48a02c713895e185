package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import m.p.b.a;
import m.p.c.j_2;

/**
 * Returns the wrapped function's result cast to g.r.e_2. A non-null value of another type throws
 * ClassCastException.
 */
public final class ChatRoomChatsProvider implements g.r.j_2 {
    public final a function;

    public ChatRoomChatsProvider(a function) {
        this.function = function;
    }

    @Override
    public final g.r.e_2 c() {
        a function = this.function;
        ChatRoomActivity.Companion companion = ChatRoomActivity.companion;
        j_2.e(function, "$tmp0");
        return (g.r.e_2) function.b();
    }
}
