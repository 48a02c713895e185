package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import m.p.b.Function0;
import m.p.c.Intrinsics;

/**
 * Returns the result of provider.b() cast to g.r.e_2. Any other type throws ClassCastException.
 */
public final class ChatRoomViewModelProvider implements g.r.j_2 {
    public final Function0 provider;

    public ChatRoomViewModelProvider(Function0 function0) {
        this.provider = function0;
    }

    @Override
    public final g.r.e_2 c() {
        Function0 provider = this.provider;
        ChatRoomActivity.Launcher launcher = ChatRoomActivity.companion;
        Intrinsics.e(provider, "$tmp0");
        return (g.r.e_2) provider.b();
    }
}
