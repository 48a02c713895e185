/*
 * Click listener that closes its UpdateDialog and does nothing else, whatever the dialog's
 * hideBody or hideClose settings.
 */
package app.ui.dialog;

import android.view.View;

public final class UpdateDialogDismissClickListener implements View.OnClickListener {
    public final UpdateDialog dialog; // Reference to host

    public UpdateDialogDismissClickListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
