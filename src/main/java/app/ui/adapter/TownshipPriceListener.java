/*
 * Bridges row check events to the adapter: it updates selectedItems, rebinds the row and forwards
 * to the adapter's outer listener.
 */
package app.ui.adapter;

import app.model.response.TownshipPrice;

public class TownshipPriceListener implements TownshipPriceAdapter.Listener {
  public final TownshipPriceAdapter adapter;

  public TownshipPriceListener(TownshipPriceAdapter townshipPriceAdapter) {
    adapter = townshipPriceAdapter;
  }

  @Override
  public void onItemChecked(TownshipPrice item, int index, boolean checked) {
    // Toggles by presence in the map and ignores checked: a present id is removed, an absent one
    // added.
    if(adapter.selectedItems.get(item.getId()) == null)
      adapter.selectedItems.put(item.getId(), item);
    else adapter.selectedItems.remove(item.getId());

    adapter.notifyItemRangeChanged(index, 1, null);
    // The original checked flag is still forwarded unchanged.
    adapter.listener.onItemChecked(item, index, checked);
  }

  @Override
  public void onItemUnchecked(TownshipPrice item, int index) {
    adapter.listener.onItemUnchecked(item, index);
  }
}
