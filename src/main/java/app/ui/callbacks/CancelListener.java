/*
 * Adapts an optional Runnable to a dialog cancel listener: cancelling the dialog runs the action
 * when one was given and does nothing otherwise.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
  public final Runnable onCancelAction;

  public CancelListener(Runnable onCancelAction) {
    this.onCancelAction = onCancelAction;
  }

  @Override
  public final void onCancel(DialogInterface thisDialog) {
    Runnable onCancelAction = this.onCancelAction;
    if (onCancelAction != null) {
      onCancelAction.run();
    }
  }
}
