/*
 * When the broadcast dialog's toggle changes, runs the dialog's transition toward the start edge
 * with an ImageVisibilityUpdater that applies the new checked state.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final NewBroadcastAlertDialog dialog;

  public CheckedToggleListener(NewBroadcastAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onCheckedChanged(CompoundButton toggle, boolean checked) {
    NewBroadcastAlertDialog dialog = this.dialog;
    // 8388611 is Gravity.START
    dialog.runTransition(8388611, new ImageVisibilityUpdater(dialog, checked));
  }
}
