/*
 * Checked-change listener that makes NewBroadcastAlertDialog run its transition toward
 * Gravity.END, handing it a UrlFieldUpdater built with the new checked state.
 */
package app.ui.dialog;

import android.view.Gravity;
import android.widget.CompoundButton;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class BroadcastCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final NewBroadcastAlertDialog dialog; // Reference to host

    public BroadcastCheckedListener(NewBroadcastAlertDialog newBroadcastAlertDialog) {
        this.dialog = newBroadcastAlertDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NewBroadcastAlertDialog newBroadcastAlertDialog = this.dialog;
        // The checked value is captured when the toggle fires and is passed to the updater as it
        // stands.
        newBroadcastAlertDialog.runTransition(Gravity.END, new UrlFieldUpdater(newBroadcastAlertDialog, isChecked));
    }
}
