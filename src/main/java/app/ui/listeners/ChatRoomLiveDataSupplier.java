package app.ui.listeners;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import g.r.e_2;
import g.r.j_2;
import m.p.b.Function0;
import m.p.c.Intrinsics;

/**
 * Returns whatever the wrapped function produces, cast to e_2. The function runs again on every
 * call.
 */
public final class ChatRoomLiveDataSupplier implements j_2 {
    public final Function0 function;

    public ChatRoomLiveDataSupplier(final Function0 function) {
        this.function = function;;
    }

    @Override
    public final e_2 c() {
        Function0 function0 = this.function;
        ChatRoomActivity.Launcher launcher = ChatRoomActivity.companion;
        Intrinsics.e(function0, "$tmp0");
        // A result that is not an e_2 throws here.
        return (e_2) function0.b();
    }

}
