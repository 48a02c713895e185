/*
 * Fills the broadcast dialog's URL field from the clipboard, then refreshes the dialog's buttons
 * so they match the new field content.
 */
package app.ui.dialog;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.EditText;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class PasteUrlClickListener implements View.OnClickListener {
    public final NewBroadcastAlertDialog dialog;

    public PasteUrlClickListener(NewBroadcastAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NewBroadcastAlertDialog dialog = this.dialog;
        EditText edUrl = dialog.binding.edUrl;
        ClipboardManager clipboard = (ClipboardManager) dialog.getContext().getSystemService("clipboard");
        // With no primary clip the field is set to null, which empties it; otherwise the text of
        // the clip's first item is used.
        edUrl.setText(clipboard.getPrimaryClip() == null ? null
                : clipboard.getPrimaryClip().getItemAt(0).getText());
        dialog.updateButtonsEnabled();
    }
}
