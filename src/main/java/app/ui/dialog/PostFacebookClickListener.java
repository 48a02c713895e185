/*
 * Opens a non-cancelable Facebook post dialog over the host. It inflates the post layout, attaches
 * ErrorClearingWatcher to the message field, and adds Post Now and Cancel buttons. The positive
 * button gets no click listener here. ShowListener receives the message field and its input layout
 * when the dialog appears, and PostFacebookDismissListener shows the host again when the dialog
 * closes.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.bit.tharapa.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

public final class PostFacebookClickListener implements View.OnClickListener {
    public final BroadcastDialog host;

    public PostFacebookClickListener(BroadcastDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BroadcastDialog host = this.host;
        View content = LayoutInflater.from(host.getContext()).inflate(R.layout.layout_post_facebook, null);
        TextInputLayout textInputMessage = (TextInputLayout) content.findViewById(R.id.textInputMessage);
        EditText edMessage = (EditText) content.findViewById(R.id.edMessage);
        edMessage.addTextChangedListener(new ErrorClearingWatcher(host, textInputMessage));
        // The cast requires createDialogBuilder to return a MaterialAlertDialogBuilder.
        MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) host.createDialogBuilder(host.getContext());
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_icons8_facebook);
        builder.setTitle("Post on Facebook");
        builder.setView(content);
        builder.setPositiveButton("Post Now", null);
        builder.setNegativeButton("Cancel", null);
        Dialog dialog = builder.create();
        dialog.setOnShowListener(new ShowListener(host, edMessage, textInputMessage));
        dialog.setOnDismissListener(new PostFacebookDismissListener(host));
        dialog.show();
    }
}
