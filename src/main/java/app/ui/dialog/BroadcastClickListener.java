package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

/**
 * Click handler that opens the picker from the dialog's fragment rather than from an activity.
 */
public final class BroadcastClickListener implements View.OnClickListener {
  public final NewBroadcastAlertDialog dialog;

  public BroadcastClickListener(NewBroadcastAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = dialog.fragment;
    // Built on the fragment, so there is no null-activity check like the one in
    // QAndASelectionListener.
    h.i.b.a.b picker = new h.i.b.a.b(fragment);
    picker.g = 1;
    picker.a(256);
    picker.b();
  }
}
