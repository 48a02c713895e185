/*
 * Cleans up a NewBroadcastAlertDialog when it is dismissed. Unless showPending is set, it removes
 * the dialog from the host activity's lifecycle observers and from its upload LiveData, and drops
 * its parent fragment. In both cases it then forwards the dismiss to the dialog's own
 * dismissListener, if one is set.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class AlertDismissListener implements DialogInterface.OnDismissListener {

    public final NewBroadcastAlertDialog dialog;

    public AlertDismissListener(NewBroadcastAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        final NewBroadcastAlertDialog dialog = this.dialog;
        // While showPending is true the cleanup is skipped, so the dialog stays attached to its
        // observers and its parent fragment.
        if (!dialog.showPending) {
            final Activity activity = dialog.getActivity();
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).getLifecycle().removeObserver(dialog);
            }

            // Both must be set, because removeObserver needs the LiveData and the observer that
            // was added to it.
            if (dialog.uploadLiveData != null && dialog.uploadObserver != null) {
                dialog.uploadLiveData.removeObserver(dialog.uploadObserver);
            }
            dialog.parentFragment = null;
        }

        if (dialog.dismissListener != null) {
            dialog.dismissListener.onDismiss(dialogInterface);
        }
    }
}
