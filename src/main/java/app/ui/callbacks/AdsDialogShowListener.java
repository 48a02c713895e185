/*
 * Gives the positive button of an AppCompat AlertDialog a 20 dp corner radius, converted to
 * pixels, once the dialog is shown.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.google.android.material.button.MaterialButton;

public final class AdsDialogShowListener implements DialogInterface.OnShowListener {
   public final androidx.appcompat.app.AlertDialog dialog;

   public AdsDialogShowListener(androidx.appcompat.app.AlertDialog dialog) {
      this.dialog = dialog;
   }

   /**
    * This runs on show because getButton has no button until the dialog is created; the cast needs
    * that button to be a MaterialButton.
    */
   @Override
   public final void onShow(DialogInterface dialogInterface) {
      ((MaterialButton) this.dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));
   }
}
