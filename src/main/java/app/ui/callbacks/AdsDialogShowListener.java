package app.ui.callbacks;

import android.content.DialogInterface;

import com.google.android.material.button.MaterialButton;

public final class AdsDialogShowListener implements DialogInterface.OnShowListener {
   public final g.b.k.i_2 dialog;

   public AdsDialogShowListener(g.b.k.i_2 dialog) {
      this.dialog = dialog;
   }

   /**
    * Styles the positive button when the dialog is shown. It must be a MaterialButton or the cast
    * throws.
    */
   @Override
   public final void onShow(DialogInterface dialogInterface) {
      ((MaterialButton) this.dialog.n(DialogInterface.BUTTON_POSITIVE)).setCornerRadius(app.util.ViewUtils.convertDpToPixel(20));
   }
}
