/*
 * On click, posts a star request for the chat user, built from the user's page and subscriber ids
 * and a value derived from the rating bar.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatUserActivity;

import app.request.ChatUserStarRequest;
import app.viewmodel.ChatUserViewModel;

public final class RatingClickListener implements View.OnClickListener {
    public final ChatUserActivity activity;

    public RatingClickListener(ChatUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChatUserViewModel viewModel = activity.getViewModel();
        // The value is the absolute value of progress minus one, so progress 3 gives 2, progress 1
        // gives 0 and progress 0 gives 1.
        final int rating = Math.abs(activity.binding.rating.getProgress() - 1);
        viewModel.starRequests.setValue(new ChatUserStarRequest(viewModel.user.getFbPageId(),
            viewModel.user.getFbSubscriberId(), rating));
    }
}
