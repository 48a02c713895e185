/*
 * Takes a PromotionListResponse from LiveData and inserts only its first promotion at the top of
 * the promo adapter. It then scrolls the list back to the top when the user is still near it. Rows
 * after the first in the response are not added. The adapter and binding must be set on the
 * fragment, since each access is checked for null.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.model.response.PagingResponse;
import app.model.response.Promotion;
import app.model.response.PromotionListResponse;
import app.databinding.FragmentPromoListBinding;
import app.ui.adapter.PromoAdapter;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromoListObserver implements Observer {
  public final PromoItemListFragment fragment;

  public PromoListObserver(PromoItemListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    PromoItemListFragment fragment = this.fragment;
    PromotionListResponse response = (PromotionListResponse) value;
    PagingResponse<Promotion> data = response.getData();
    // A response without data leaves the list unchanged.
    if (data == null || data.getData() == null) return;
    // An empty page passes the null check but adds nothing.
    if (!data.getData().isEmpty()) {
      PromoAdapter adapter = fragment.promoAdapter;
      Intrinsics.checkNotNull(adapter);
      adapter.insert(response.getData().getData().get(0), 0);
      ViewBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      // The scroll step needs a LinearLayoutManager for findLastCompletelyVisibleItemPosition; any
      // other layout manager keeps the inserted row without scrolling.
      if (((FragmentPromoListBinding) binding).recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
        ViewBinding listBinding = fragment.binding;
        Intrinsics.checkNotNull(listBinding);
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((FragmentPromoListBinding) listBinding).recyclerView
            .getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        // Jump to the new item only while the list is still near the top
        if (layoutManager.findLastCompletelyVisibleItemPosition() <= 5) {
          ViewBinding scrollBinding = fragment.binding;
          Intrinsics.checkNotNull(scrollBinding);
          ((FragmentPromoListBinding) scrollBinding).recyclerView.smoothScrollToPosition(0);
        }
      }
    }
  }
}
