/*
 * Closes the chat fragment's delete dialog when a button wired to this listener is pressed. It
 * closes the dialog the fragment holds, not the dialogInterface passed in.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.ui.fragment.ChatWithCustomerFragment;

public final class ChatDismissListener implements DialogInterface.OnClickListener {
    public final ChatWithCustomerFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChatWithCustomerFragment chatWithCustomerFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatWithCustomerFragment, "this$0");
        androidx.appcompat.app.AppCompatDialog dialog = chatWithCustomerFragment.getDeleteDialog();
        // checkNotNull throws if the fragment holds no delete dialog at click time.
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public ChatDismissListener(ChatWithCustomerFragment chatWithCustomerFragment) {
        this.fragment = chatWithCustomerFragment;
    }
}
