package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.viewmodel.ChatDetailViewModel;
import app.model.response.ChatDetailsResponse;

import m.p.c.j_2;

/**
 * Re-emits the current chat details to messageEvent. It does nothing if no pair has been emitted
 * yet or the pair holds null details.
 */
public final class ChatRoomSendClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ChatRoomActivity activity = this.activity;
        ChatRoomActivity.Companion companion = ChatRoomActivity.companion;
        j_2.e(activity, "this$0");

        ChatDetailViewModel viewModel = activity.getViewModel();

        m.e_2 pair = (m.e_2) viewModel.chatDetails.d();
        if (pair != null) {
            ChatDetailsResponse details = (ChatDetailsResponse) pair.m_3;
            if (details != null) {
                viewModel.messageEvent.k(details);
            }
        }
    }

    public final ChatRoomActivity activity;

    public ChatRoomSendClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }
}
