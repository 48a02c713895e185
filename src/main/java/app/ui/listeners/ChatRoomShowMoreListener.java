/*
 * Click handler for the show-more control. It hides the clicked view, re-enables the paginator and
 * asks the view model for the page the paginator names.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

public final class ChatRoomShowMoreListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    @Override
    public final void onClick(View it) {
        ChatRoomActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        it.setVisibility(View.GONE);
        activity.paginator.reEnable();
        // The page index is the paginator's current page count.
        activity.getViewModel().requestPage(activity.paginator.getPageCount());
    }

    public ChatRoomShowMoreListener(ChatRoomActivity activity) {
        this.activity = activity;
    }
}
