package app.ui.dialog;

import androidx.lifecycle.Observer;

import app.model.response.PagingResponse;
import app.model.response.PromotionProduct;
import app.model.response.PromotionProductListResponse;
import app.ui.adapter.PromotionProductAdapter;

import java.util.Collection;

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
    // A missing page object becomes null here and leaves the list unchanged.
    if (data == null) {
      collection = null;
    } else {
      collection = data.getData();
    }
    // A response without data leaves the list unchanged.
    if (collection == null) return;
    // An empty page leaves the current rows in place, so a blank result never clears the list.
    if (!collection.isEmpty()) {
      PromotionProductAdapter adapter = owner.promoAdapter;
      // Every row shown, from 0, is removed.
      int count = adapter.getItemCount();
      adapter.notifyItemRangeRemoved(0, count);
      owner.promoAdapter.setItems(response.getData().getData());
    }
  }
}
