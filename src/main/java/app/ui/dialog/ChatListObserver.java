package app.ui.dialog;

import androidx.lifecycle.Observer;

import app.model.response.PagingResponse;
import app.model.response.PromotionProduct;
import app.model.response.PromotionProductListResponse;
import app.ui.adapter.PromotionProductAdapter;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the adapter's rows with the first page of promo products each time a response arrives.
 */
public final class ChatListObserver implements Observer {
  public final PromoProductsFragment owner;

  public ChatListObserver(PromoProductsFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object value) {
    PromoProductsFragment owner = this.owner;
    PromotionProductListResponse response = (PromotionProductListResponse) value;
    PagingResponse<PromotionProduct> data = response.getData();
    Collection collection;
    // A missing page object becomes null here and then fails the check below.
    if (data == null) {
      collection = null;
    } else {
      collection = data.getData();
    }
    // A response without data throws a NullPointerException instead of leaving the list unchanged.
    Intrinsics.checkNotNull(collection);
    // An empty page leaves the current rows in place, so a blank result never clears the list.
    if (!collection.isEmpty()) {
      PromotionProductAdapter adapter = owner.promoAdapter;
      // The range starts at 0 and its length is one less than adapter.getItemCount().
      int count = adapter.getItemCount() - 1;
      adapter.notifyItemRangeRemoved(0, count);
      owner.promoAdapter.setItems(response.getData().getData());
    }
  }
}
