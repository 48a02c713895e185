/*
 * On a click, opens a NewBroadcastAlertDialog for the activity's selected page and keeps it in the
 * fragment's broadcastDialog field.
 */
package app.ui.callbacks;

import android.view.View;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;
import com.bit.tharapa.ui.fragment.AdsFragment;

public final class AdsBroadcastClickListener implements View.OnClickListener {
   public final AdsFragment adsFragment;

   public AdsBroadcastClickListener(AdsFragment adsFragment) {
      this.adsFragment = adsFragment;
   }

   @Override
   public final void onClick(View view) {
      // The dialog is assigned before show() is called, and each click replaces the stored
      // reference with a new dialog.
      AdsFragment fragment = this.adsFragment;
      (fragment.broadcastDialog = new NewBroadcastAlertDialog(fragment.requireContext(), fragment, ((EcommerceActivity) fragment.requireActivity()).selectedPageId)).show();
   }
}
