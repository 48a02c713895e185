package app.ui.listeners;

import android.view.View;

public final class ChatUserClickListener implements View.OnClickListener {
    public final m.p.b.l_2 listener;

    @Override
    public final void onClick(View v) {
        m.p.b.l_2 listener = this.listener;
        m.p.c.j_2.e(listener, "$tmp0");
        listener.e(v);
    }

    public ChatUserClickListener(m.p.b.l_2 l0) {
        listener = l0;
    }
}
