/*
 * Keeps the chat room's attachment row and send button in step with the view model's current
 * attachment. A null value hides the attachment label and its remove icon with an animated layout
 * change. It then leaves the send button enabled only if the message field has text. A non-null
 * attachment shows its file name, slides the label and remove icon into view and scrolls the chat
 * list to position 0. It always enables sending, since a message with an attachment can be sent
 * even with empty text.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatRoomBinding;
import app.viewmodel.ChatDetailViewModel;
import com.bit.tharapa.ui.activity.ChatRoomActivity;

public final class ChatAttachmentObserver implements androidx.lifecycle.Observer {
    public final ChatRoomActivity activity;

    public ChatAttachmentObserver(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ChatRoomActivity activity = this.activity;
        ChatDetailViewModel.Attachment attachment = (ChatDetailViewModel.Attachment) value;
        if (attachment == null) {
            androidx.transition.TransitionManager.beginDelayedTransition(activity.binding.getRoot(), null);
            View ivRemoveAttachment = activity.binding.ivRemoveAttachment;
            ivRemoveAttachment.setVisibility(View.GONE);
            View tvAttachment = activity.binding.tvAttachment;
            tvAttachment.setVisibility(View.GONE);
            ChatRoomBinding binding = activity.binding;
            // An empty or null field gives false here, so clearing the attachment with no typed
            // text disables sending.
            binding.btnSend.setEnabled(!TextUtils.isEmpty(binding.edSend.getText()));
        } else {
            // Only the file's name is shown, not its path.
            activity.binding.tvAttachment.setText(attachment.file.getName());
            CoordinatorLayout root = activity.binding.getRoot();
            androidx.transition.Transition transition = new androidx.transition.Slide(Gravity.START);
            RecyclerView rvChats = activity.binding.rvChats;
            transition.removeTarget(rvChats);
            androidx.transition.TransitionManager.beginDelayedTransition(root, transition);
            View tvAttachment = activity.binding.tvAttachment;
            tvAttachment.setVisibility(View.VISIBLE);
            View ivRemoveAttachment = activity.binding.ivRemoveAttachment;
            ivRemoveAttachment.setVisibility(View.VISIBLE);
            activity.binding.rvChats.scrollToPosition(0);
            activity.binding.btnSend.setEnabled(true);
        }
    }
}
