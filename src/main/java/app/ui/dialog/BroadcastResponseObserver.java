/*
 * Handles a broadcast send result. For any response it makes the send and save-preview buttons
 * clickable, resets the send label, enables close and hides the progress bar, then passes the
 * result to the parent fragment and dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.model.response.CustomBroadcastResponse;
import com.bit.tharapa.R;
import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class BroadcastResponseObserver implements Observer {
    public final NewBroadcastAlertDialog dialog;
    /**
     * Fixed per observer; the fragment receives its inverse, so true is reported as false.
     */
    public final boolean dismissOnSuccess;

    public BroadcastResponseObserver(NewBroadcastAlertDialog dialog, boolean dismissOnSuccess) {
        this.dialog = dialog;
        this.dismissOnSuccess = dismissOnSuccess;
    }

    @Override
    public final void onChanged(Object obj) {
        NewBroadcastAlertDialog dialog = this.dialog;
        boolean dismissOnSuccess = this.dismissOnSuccess;
        CustomBroadcastResponse response = (CustomBroadcastResponse) obj;
        dialog.binding.btnSend.setClickable(true);
        dialog.binding.btnSavePreview.setClickable(true);
        dialog.binding.btnSend.setText(R.string.lbl_send);
        dialog.binding.ivClose.setEnabled(true);
        dialog.binding.progressBar.setVisibility(View.GONE);
        Fragment fragment = dialog.parentFragment;
        // The fragment is notified only if it implements MessageSendListener, and it gets the
        // inverse of dismissOnSuccess.
        if (fragment instanceof NewBroadcastAlertDialog.MessageSendListener) {
            ((NewBroadcastAlertDialog.MessageSendListener) fragment).onResult(response.getBroadcastResponse(), !dismissOnSuccess);
        }
        // The dialog is dismissed on every response, even when the parent fragment is not a
        // MessageSendListener.
        dialog.dismiss();
    }
}
