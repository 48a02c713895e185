package app.ui.listeners;

import android.view.View;

import app.request.AllLabelRequest;
import app.viewmodel.ChatUserViewModel;
import com.bit.tharapa.ui.activity.ChatUserActivity;
import kotlin.Unit;

public final class ChatUserSendClickListener implements View.OnClickListener {
    public final ChatUserActivity activity;

    public ChatUserSendClickListener(ChatUserActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        ChatUserActivity activity = this.activity;
        ChatUserViewModel viewModel = activity.getViewModel();

        Unit unit = null;

        // A value already in emailState is passed on to emailResult. Only when emailState.getValue() is
        // null is a new AllLabelRequest for the page's fbPageId sent to emailRequests.
        if (viewModel.emailState.getValue() == null)
            unit = null;
        else {
            viewModel.emailResult.setValue(viewModel.emailState.getValue());
            unit = Unit.INSTANCE;
        }
        if (unit == null)
            viewModel.emailRequests.setValue(new AllLabelRequest(viewModel.user.getFbPageId()));
    }
}
