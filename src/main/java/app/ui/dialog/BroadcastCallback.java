/*
 * Error callback for NewBroadcastAlertDialog: error reporting is left to the interface default,
 * and any message is shown through the dialog's showError.
 */
package app.ui.dialog;

import app.repository.ApiService;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class BroadcastCallback implements ApiService.ErrorCallback {
    public final NewBroadcastAlertDialog dialog; // Reference to host

    public BroadcastCallback(NewBroadcastAlertDialog newBroadcastAlertDialog) {
        this.dialog = newBroadcastAlertDialog;
    }

    @Override // app.repository.ApiService.ErrorCallback
    public void onError(Throwable error) {
        ApiService.ErrorCallback.super.onError(error);
    }

    @Override // app.repository.ApiService.ErrorCallback
    public final void onMessage(String message) {
        NewBroadcastAlertDialog newBroadcastAlertDialog = this.dialog;
        // The message string is passed on unchanged, so the dialog shows exactly what the callback
        // received.
        newBroadcastAlertDialog.showError(message);
    }
}
