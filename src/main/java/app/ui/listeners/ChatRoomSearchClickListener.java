/*
 * Handles a click in the chat room by reading the edSend field and trimming surrounding
 * whitespace. The trimmed text is run through ViewUtils.encodeText and the result is stored in the
 * view model's sendInput LiveData, after which the activity's send progress is toggled.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.databinding.ChatRoomBinding;
import app.viewmodel.ChatDetailViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ChatDetailViewModel viewModel = activity.getViewModel();
        Editable editable = ((ChatRoomBinding) activity.binding).edSend.getText();

        // Trimming strips both ends only, so "  hi there " becomes "hi there".
        String text = String.valueOf(editable == null ? null : StringsKt.trim(editable));
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(text, "text");

        androidx.lifecycle.MutableLiveData<String> sendInput = viewModel.sendInput;
        String input = app.util.ViewUtils.encodeText(text);
        // A null from encodeText is replaced by an empty string, so sendInput never receives null.
        if (input == null) {
            input = "";
        }

        // setValue dispatches to active observers right away, so they see the new input before
        // toggleSendProgress runs. It must be called on the main thread, which holds inside a
        // click callback.
        sendInput.setValue(input);
        activity.toggleSendProgress();
    }

}
