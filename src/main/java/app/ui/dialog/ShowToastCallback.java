/*
 * Reports an API error for the host dialog: the progress indicator is hidden first, then the
 * message is shown in a long toast.
 */
package app.ui.dialog;

import android.widget.Toast;

import app.repository.ApiService;

public final class ShowToastCallback implements ApiService.ErrorCallback {
    public final BroadcastDialog host;

    public ShowToastCallback(BroadcastDialog host) {
        this.host = host;
    }

    @Override
    public final void onMessage(String message) {
        BroadcastDialog host = this.host;
        host.hideProgress();
        Toast.makeText(host.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
