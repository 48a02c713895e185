/*
 * On any emitted value, hides the fragment's loading and progress indicators, then removes the
 * given item from the adapter if one was supplied.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.model.response.PaginatedResponse;

import com.bit.tharapa.ui.fragment.AdsFragment;

public final class AdsSelectionObserver implements Observer<Object> {
   public final AdsFragment adsFragment;
   public final PaginatedResponse.PagedItem selectedItem;

   public AdsSelectionObserver(AdsFragment adsFragment, PaginatedResponse.PagedItem selectedItem) {
      this.adsFragment = adsFragment;
      this.selectedItem = selectedItem;
   }

   @Override
   public final void onChanged(Object value) {
      this.adsFragment.hideLoading();
      this.adsFragment.dismissProgress();
      // With a null selectedItem, only the indicators are hidden.
      if (this.selectedItem != null) {
         // The row is found by indexOf instead of a saved position, so it follows the item even if
         // rows moved; -1 means it is gone and nothing is removed.
         int indexOf = this.adsFragment.adapter.items.indexOf(this.selectedItem);
         if (indexOf != -1) {
            this.adsFragment.adapter.removeAt(indexOf);
         }
      }
   }
}
