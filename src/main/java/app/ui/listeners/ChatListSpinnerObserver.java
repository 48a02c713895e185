/*
 * Refreshes the chat list's label spinner when a new label list arrives. It shows the spinner,
 * replaces the adapter's items with the new list, and keeps the label that was selected before if
 * the new list still contains it.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatListActivity;

import app.databinding.ActivityChatListBinding;
import app.model.response.AllLabel;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChatListSpinnerObserver implements Observer {
    public final ChatListActivity activity;

    public ChatListSpinnerObserver(ChatListActivity chatListActivity) {
        this.activity = chatListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatListActivity chatListActivity = this.activity;
        List<AllLabel> list = (List) obj;
        View view = chatListActivity.binding.spinnerLabel;
        Intrinsics.checkNotNullExpressionValue(view, "binding.spinnerLabel");
        // 0 is View.VISIBLE. The spinner is shown for any list that arrives, including an empty
        // one.
        view.setVisibility(0);
        // The current choice is read before replaceItems so that it is still known after the items
        // change.
        Object selectedItem = chatListActivity.binding.spinnerLabel.getSelectedItem();
        AllLabel allLabel = selectedItem instanceof AllLabel ? (AllLabel) selectedItem : null;
        chatListActivity.labelAdapter.replaceItems(list);
        // indexOf compares with equals. If nothing was selected or the old label is gone, the
        // selection is not set here. For example, if the old label is at index 2 of the new list,
        // setSelection(2) is called.
        if (allLabel != null && list.indexOf(allLabel) >= 0) {
            chatListActivity.binding.spinnerLabel.setSelection(list.indexOf(allLabel));
        }
    }
}
