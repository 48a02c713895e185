/*
 * Click listener that reports the Broadcast captured when it was created to the
 * BroadcastListAdapter's callback as deleted; it removes nothing from the list itself.
 */
package app.ui.adapter;

import android.view.View;

import app.model.Broadcast;

public final class StockRemoveClickListener implements View.OnClickListener {
  public final BroadcastListAdapter owner;
  public final Broadcast item;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    BroadcastListAdapter owner = this.owner;
    Broadcast item = this.item;
    owner.callback.onItemDeleted(item);
  }

  public StockRemoveClickListener(BroadcastListAdapter broadcastListAdapter, Broadcast broadcast) {
    this.owner = broadcastListAdapter;
    this.item = broadcast;
  }
}
