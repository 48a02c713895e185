/*
 * The first tap on the add-label button only focuses the label field and shows the keyboard; a tap
 * while the field has focus submits its text. Non-blank trimmed text is encoded and posted to the
 * view model's addLabelRequests as an AddLabelRequest. The request carries the user's page id, the
 * subscriber id, 0 and the encoded text.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatUserActivity;

import java.util.Objects;

import app.databinding.ChatUserBinding;
import app.request.AddLabelRequest;
import app.viewmodel.ChatUserViewModel;
import kotlin.text.StringsKt;

public final class AddLabelClickListener implements View.OnClickListener {
    public final ChatUserActivity activity;

    public AddLabelClickListener(ChatUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChatUserActivity self = activity;
        if (!((ChatUserBinding) self.binding).edLabel.hasFocus()) {
            ((ChatUserBinding) self.binding).edLabel.requestFocus();
            app.util.ViewUtils.showKeyboard(self, ((ChatUserBinding) self.binding).edLabel, false);
            return;
        }
        String text = ((ChatUserBinding) self.binding).edLabel.getText().toString();
        ChatUserViewModel viewModel = self.getViewModel();
        Objects.requireNonNull(viewModel);
        String text2 = StringsKt.trim(text).toString();
        // After trimming, whitespace-only input such as "  " becomes empty, so it sends nothing.
        if (text2.length() > 0 || !StringsKt.isBlank(text2)) {
            // The request carries the encoded form of the text, not the raw input.
            String input = app.util.ViewUtils.encodeText(text2);
            Objects.requireNonNull(input);
            viewModel.addLabelRequests.setValue(new AddLabelRequest(viewModel.user.getFbPageId(), viewModel.user.getFbSubscriberId(), 0L, input));
        }
    }
}
