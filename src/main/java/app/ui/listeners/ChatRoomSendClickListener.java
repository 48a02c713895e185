/*
 * On click, re-emits the chat details currently held by the chat room's view model through its
 * messageEvent LiveData.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.viewmodel.ChatDetailViewModel;
import app.model.response.ChatDetailsResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomSendClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ChatRoomActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ChatDetailViewModel viewModel = activity.getViewModel();

        // Nothing is emitted when chatDetails has no value yet or its pair holds a null first
        // element, so a click before the details load does nothing.
        kotlin.Pair pair = (kotlin.Pair) viewModel.chatDetails.getValue();
        if (pair != null) {
            ChatDetailsResponse details = (ChatDetailsResponse) pair.getFirst();
            if (details != null) {
                viewModel.messageEvent.setValue(details);
            }
        }
    }

    public final ChatRoomActivity activity;

    public ChatRoomSendClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }
}
