package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import g.r.e_2;
import g.r.j_2;
import m.p.b.Function0;
import m.p.c.Intrinsics;

public final class ChatRoomStoreProvider implements j_2 {
    public final Function0 supplier;
    public ChatRoomStoreProvider(Function0 function0) {
        this.supplier = function0;
    }

    @Override
    public final e_2 c() {
        Function0 function0 = this.supplier;
        ChatRoomActivity.Launcher launcher = ChatRoomActivity.companion;
        Intrinsics.e(function0, "$tmp0");
        return (e_2) function0.invoke();
    }
}
