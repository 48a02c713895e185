/*
 * Opens the image picker for the dialog's parent fragment, limited to a single image with compress
 * set to 256.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class BroadcastClickListener implements View.OnClickListener {
  public final NewBroadcastAlertDialog dialog;

  public BroadcastClickListener(NewBroadcastAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = dialog.parentFragment;
    // The builder takes the parent Fragment, not the dialog, so that fragment must still be
    // attached.
    com.github.dhaval2404.imagepicker.ImagePicker.Builder picker = new com.github.dhaval2404.imagepicker.ImagePicker.Builder(fragment);
    picker.maxCount(1);
    picker.compress(256);
    picker.start();
  }
}
