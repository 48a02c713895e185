package app.ui.listeners;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatRoomBinding;
import app.viewmodel.ChatDetailViewModel;
import com.bit.tharapa.ui.activity.ChatRoomActivity;

public final class ChatAttachmentObserver implements g.r.q_2 {
    public final ChatRoomActivity activity;

    public ChatAttachmentObserver(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void k(Object value) {
        ChatRoomActivity activity = this.activity;
        ChatDetailViewModel.Attachment attachment = (ChatDetailViewModel.Attachment) value;
        // Null means no attachment: hide its views and enable send only for non-empty text. Any
        // attachment enables send even with empty text.
        if (attachment == null) {
            g.z.r_2.a(((ChatRoomBinding) activity.binding).getRoot(), null);
            View ivRemoveAttachment = ((ChatRoomBinding) activity.binding).ivRemoveAttachment;
            ivRemoveAttachment.setVisibility(View.GONE);
            View tvAttachment = ((ChatRoomBinding) activity.binding).tvAttachment;
            tvAttachment.setVisibility(View.GONE);
            ChatRoomBinding binding = (ChatRoomBinding) activity.binding;
            binding.btnSend.setEnabled(!TextUtils.isEmpty(binding.edSend.getText()));
        } else {
            ((ChatRoomBinding) activity.binding).tvAttachment.setText(attachment.file.name);
            CoordinatorLayout root = ((ChatRoomBinding) activity.binding).getRoot();
            g.z.n_2 transition = new g.z.m_2(Gravity.START);
            RecyclerView rvChats = ((ChatRoomBinding) activity.binding).rvChats;
            // rvChats is taken out of the transition so the chat list is not animated with the
            // attachment views.
            transition.r.remove(rvChats);
            g.z.r_2.a(root, transition);
            View tvAttachment = ((ChatRoomBinding) activity.binding).tvAttachment;
            tvAttachment.setVisibility(View.VISIBLE);
            View ivRemoveAttachment = ((ChatRoomBinding) activity.binding).ivRemoveAttachment;
            ivRemoveAttachment.setVisibility(View.VISIBLE);
            ((ChatRoomBinding) activity.binding).rvChats.k0(0);
            ((ChatRoomBinding) activity.binding).btnSend.setEnabled(true);
        }
    }
}
