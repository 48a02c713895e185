/*
 * Closes the chat list search when its close icon is clicked. It hides the icon, empties the
 * search text, hides the keyboard and removes focus from the search field.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatListActivity;

import app.databinding.ActivityChatListBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListSearchCloseClickListener implements View.OnClickListener {
    public final ChatListActivity activity;
    public ChatListSearchCloseClickListener(ChatListActivity chatListActivity) {
        this.activity = chatListActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatListActivity chatListActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatListActivity, "this$0");
        View view2 = chatListActivity.binding.ivCloseSearch;
        // checkNotNullExpressionValue throws a NullPointerException if the binding holds no close
        // icon view.
        Intrinsics.checkNotNullExpressionValue(view2, "binding.ivCloseSearch");
        // 8 is View.GONE, so the icon takes no layout space until something shows it again.
        view2.setVisibility(8);
        chatListActivity.binding.edSearch.setText("");
        ViewUtils.hideKeyboard(chatListActivity, chatListActivity.binding.edSearch);
        chatListActivity.binding.edSearch.clearFocus();
    }
}
