/*
 * Runnable that shows or hides the URL field, the link button name field and the paste button
 * together. It then enables paste only when the clipboard holds text, and recomputes the dialog's
 * button state.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class UrlFieldUpdater implements Runnable {

    public final NewBroadcastAlertDialog dialog;
    public final boolean enabled;

    public UrlFieldUpdater(NewBroadcastAlertDialog dialog, boolean enabled) {
        this.dialog = dialog;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        final NewBroadcastAlertDialog dialog = this.dialog;
        final boolean enabled = this.enabled;

        dialog.binding.edUrl.setVisibility(enabled ? View.VISIBLE : View.GONE);
        dialog.binding.edLinkBtnName.setVisibility(enabled ? View.VISIBLE : View.GONE);
        dialog.binding.btnPaste.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // The clipboard is checked each time this runs, so a visible paste button stays disabled
        // while the clipboard has no text.
        dialog.binding.btnPaste.setEnabled(app.util.ViewUtils.hasClipboardText(dialog.getContext()));
        dialog.updateButtonsEnabled();
    }
}
