/*
 * Handles the positive button of the post-text dialog opened over a BroadcastDialog. Empty text
 * keeps that dialog open with an error on the input layout. Otherwise it dismisses the text dialog
 * and the broadcast dialog and passes the text, with the selected stock item, to the AdsFragment's
 * listener. The BroadcastDialog's listener must be an AdsFragment, or the cast throws
 * ClassCastException.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bit.tharapa.ui.fragment.AdsFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.model.response.PaginatedResponse;

public final class PostClickListener implements View.OnClickListener {

    public final BroadcastDialog owner;
    public final EditText input;
    public final TextInputLayout inputLayout;
    public final DialogInterface dialog;

    public PostClickListener(BroadcastDialog owner, EditText input, TextInputLayout inputLayout, DialogInterface dialog) {
        this.owner = owner;
        this.input = input;
        this.inputLayout = inputLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final BroadcastDialog owner = this.owner;
        final EditText input = this.input;
        final TextInputLayout inputLayout = this.inputLayout;
        final DialogInterface dialog = this.dialog;

        final String text = input.getText().toString();

        // TextUtils.isEmpty is true only for null or zero-length text, so text made only of spaces
        // gets through.
        if (TextUtils.isEmpty(text)) {
            inputLayout.setError("Enter post information here!");
        } else {
            // The text dialog closes even when there is no listener to receive the post.
            dialog.dismiss();

            final BroadcastDialog.BroadcastDialogListener listener = owner.listener;

            // With a null listener the broadcast dialog stays open and nothing is posted.
            if (listener != null) {
                final AdsFragment fragment = (AdsFragment) listener;
                // The stock item is read before owner.dismiss, so onAdAction gets the item
                // selected at click time.
                final PaginatedResponse.PagedItem item = owner.stockItem;
                owner.dismiss();
                fragment.listener.onAdAction(text, item);
            }
        }
    }
}
