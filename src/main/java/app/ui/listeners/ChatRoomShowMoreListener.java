package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

public final class ChatRoomShowMoreListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    @Override
    public final void onClick(View it) {
        ChatRoomActivity activity = this.activity;
        m.p.c.j_2.e(activity, "this$0");
        m.p.c.j_2.d(it, "it");
        // Hides the tapped view itself, re-enables the paginator, then requests the page numbered
        // by its current page count.
        it.setVisibility(View.GONE);
        activity.paginator.reEnable();
        activity.getViewModel().requestPage(activity.paginator.getPageCount());
    }

    public ChatRoomShowMoreListener(ChatRoomActivity activity) {
        this.activity = activity;
    }
}
