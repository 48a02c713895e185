/*
 * Runs when the post-text AlertDialog appears over a BroadcastDialog. It hides the broadcast
 * dialog, opens the keyboard on the input, rounds the positive button's corners to 20 dp, and
 * replaces that button's click handling with a PostClickListener. The default handler would close
 * the AlertDialog on every positive click; replacing it lets an empty input stay open with an
 * error.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ShowListener implements DialogInterface.OnShowListener {

    public final BroadcastDialog owner;
    public final EditText input;
    public final TextInputLayout inputLayout;

    public ShowListener(BroadcastDialog owner, EditText input, TextInputLayout inputLayout) {
        this.owner = owner;
        this.input = input;
        this.inputLayout = inputLayout;

    }

    @Override
    public void onShow(DialogInterface dialog) {
        final BroadcastDialog owner = this.owner;
        final EditText input = this.input;
        final TextInputLayout inputLayout = this.inputLayout;

        // hide keeps the broadcast dialog alive, so PostClickListener can still read its stockItem
        // and dismiss it later.
        owner.hide();
        app.util.ViewUtils.showKeyboard(owner.getActivity(), input, false);

        // The casts require the dialog to be an AlertDialog whose positive button is a
        // MaterialButton.
        final MaterialButton button = (MaterialButton) ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        button.setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));

        button.setOnClickListener(new PostClickListener(owner, input, inputLayout, dialog));
    }
}
