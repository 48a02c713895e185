/*
 * Opens a non-cancelable picker dialog listing the emitted users, and a fresh dialog is built on
 * every change. The dialog_assign_user layout is inflated and its RecyclerView gets a new
 * EmailUserAdapter. The dialog uses a transparent style with its own show listener, the close icon
 * dismisses it, and picking a user goes to AssignLabelSelectListener with the activity and dialog.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.ChatUserActivity;

import app.ui.adapter.EmailUserAdapter;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public final class ChatUserListObserver implements androidx.lifecycle.Observer {
    public final ChatUserActivity activity;

    public ChatUserListObserver(ChatUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ChatUserActivity activity = this.activity;
        List users = (List) o;
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // Inflating against the content view with attachToRoot false gives the layout its parent's
        // layout params without adding it there, because the dialog hosts it.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_assign_user, root, false);
        View closeButton = dialogView.findViewById(R.id.iv_close);
        RecyclerView rvUsers = (RecyclerView) dialogView.findViewById(R.id.rv_users);
        EmailUserAdapter adapter = new EmailUserAdapter();
        rvUsers.setHasFixedSize(true);
        rvUsers.setAdapter(adapter);
        adapter.setItems(users);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.TransparentAlertDialogStyle);
        builder.setView(dialogView);
        // With back presses and outside taps disabled, iv_close is the only dismiss path wired up
        // here.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();

        dialog.setOnShowListener(new TransparentDialogShowListener(dialog));
        dialog.show();

        closeButton.setOnClickListener(new DialogDismissClickListener(dialog));

        // The selection listener is assigned right after show on the main thread, so it is in
        // place before any tap can reach the list.
        adapter.listener = new AssignLabelSelectListener(activity, dialog);
    }

}
