/*
 * Reacts to a sent broadcast by writing its updatedAt into the ads list row at the stored
 * position, then confirms with a toast.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.model.Broadcast;

import com.bit.tharapa.ui.fragment.AdsFragment;

public final class AdsBroadcastObserver implements Observer{
   public final AdsFragment adsFragment;
   public final int position;

   public AdsBroadcastObserver(AdsFragment adsFragment, int position) {
      this.adsFragment = adsFragment;
      this.position = position;
   }

   @Override
   public final void onChanged(Object value) {
      // The raw Observer type delivers an Object; any value that is not a Broadcast throws
      // ClassCastException here.
      Broadcast broadcast = (Broadcast) value;
      // The position was fixed when this observer was built, so it names that row index, not a
      // looked-up item.
      this.adsFragment.itemAdapter.updateItemUpdatedAt(this.position, broadcast.getUpdatedAt());
      Toast.makeText(this.adsFragment.requireContext(), "Broadcast sent successfully", Toast.LENGTH_SHORT).show();
   }
}
