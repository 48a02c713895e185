/*
 * A stateless click listener that only dismisses the dialog it is attached to.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   /**
    * One shared instance serves every dialog because the listener holds no state.
    */
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      dialogInterface.dismiss();
   }
}
