/*
 * When run, moves the bottom sheet's LifecycleRegistry to RESUMED, dispatching ON_RESUME to
 * observers of the sheet's lifecycle.
 */
package app.ui.dialog;

import androidx.lifecycle.Lifecycle;

import com.bit.tharapa.ui.dialog.ViewBindingBottomSheet;

public final class BottomSheetResumeRunnable implements Runnable {
  public final ViewBindingBottomSheet sheet;

  public BottomSheetResumeRunnable(ViewBindingBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void run() {
    sheet.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
  }
}
