package app.ui.listeners;

import android.text.Editable;
import android.view.View;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.databinding.ChatRoomBinding;
import app.viewmodel.ChatDetailViewModel;

import m.p.c.j_2;
import m.u.a;

import java.util.Objects;

/**
 * Pushes the typed text, after ViewUtils.encodeText, to sendInput and then toggles the send progress.
 */
public final class ChatRoomSearchClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public ChatRoomSearchClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomActivity activity = this.activity;
        ChatRoomActivity.Companion companion = ChatRoomActivity.companion;
        j_2.e(activity, "this$0");

        ChatDetailViewModel viewModel = activity.getViewModel();
        Editable editable = ((ChatRoomBinding) activity.binding).edSend.getText();

        String text = String.valueOf(editable == null ? null : a.G(editable));
        Objects.requireNonNull(viewModel);
        j_2.e(text, "text");

        g.r.p_2<String> sendInput = viewModel.sendInput;
        String input = app.util.ViewUtils.encodeText(text);
        // A null result is sent as an empty string, so sendInput never receives null from here.
        if (input == null) {
            input = "";
        }

        sendInput.k(input);
        activity.toggleSendProgress();
    }

}
