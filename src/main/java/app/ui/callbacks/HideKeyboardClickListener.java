/*
 * Dialog button listener that hides the soft keyboard when the given field still has focus.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

public final class HideKeyboardClickListener implements DialogInterface.OnClickListener {
   public final EditText editText;
   public final DeliveryPricesFragment deliveryPricesFragment;

   public HideKeyboardClickListener(EditText editText, DeliveryPricesFragment deliveryPricesFragment) {
      this.editText = editText;
      this.deliveryPricesFragment = deliveryPricesFragment;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      // When the field is not focused, nothing happens and the keyboard is left as it is.
      if (this.editText.hasFocus()) {
         app.util.ViewUtils.hideKeyboard(this.deliveryPricesFragment.requireActivity(), this.editText);
      }
   }
}
