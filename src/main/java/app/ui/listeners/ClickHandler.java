package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatUserActivity;

import m.p.b.Function1;
import m.p.c.Intrinsics;

/**
 * Passes the clicked view to the wrapped Function1 through handler.e.
 */
public final class ClickHandler implements View.OnClickListener {

    public final Function1 handler;

    public ClickHandler(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 handler = this.handler;
        int i = ChatUserActivity.DEFAULT_VALUE;
        Intrinsics.e(handler, "$tmp0");
        handler.e(view);
    }
}
