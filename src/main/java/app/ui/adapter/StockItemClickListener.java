/*
 * Opens the detail view for the stock item captured at bind time, going through the adapter's
 * listener to reach the StockListFragment and running a StockDetailOpener through that fragment's
 * throttle.
 */
package app.ui.adapter;

import android.view.View;

import com.bit.tharapa.ui.fragment.StockListFragment;

import app.model.StockItem;
import app.ui.callbacks.StockDetailOpener;
import app.ui.callbacks.StockListCallback;

public final class StockItemClickListener implements View.OnClickListener {
  public final StockListAdapter.StockViewHolder holder;
  public final StockItem item;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    StockListAdapter.StockViewHolder holder = this.holder;
    StockItem item = this.item;
    // The adapter's listener must be set and be a StockListCallback before any row is clicked, or
    // the click throws.
    StockListCallback stockListCallback = (StockListCallback) holder.adapter.listener;
    item.getImageUrl();
    StockListFragment fragment = stockListCallback.fragment;
    fragment.throttle.runThrottled(new StockDetailOpener(fragment, item));
  }

  public StockItemClickListener(StockListAdapter.StockViewHolder stockViewHolder, StockItem stockItem) {
    this.holder = stockViewHolder;
    this.item = stockItem;
  }
}
