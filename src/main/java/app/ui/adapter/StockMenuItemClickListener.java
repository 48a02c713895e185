/*
 * Handles the stock row's popup menu, mapping each menu id to a StockListFragment action or to
 * selection mode on the adapter. Every action reads holder.data when the menu item is clicked, so
 * it applies to the item bound at that moment.
 */
package app.ui.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.StockListFragment;

import java.util.Objects;

import app.listener.Searchable;
import app.model.StockItem;

public final class StockMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  public final StockListAdapter.StockViewHolder holder;

  @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
  public final boolean onMenuItemClick(MenuItem menuItem) {
    StockListAdapter.StockViewHolder holder = this.holder;
    Objects.requireNonNull(holder);
    switch (menuItem.getItemId()) {
      case R.id.action_delete_stock:
        StockListFragment fragment = (StockListFragment) holder.adapter.fragment;
        // The adapter's fragment must be a StockListFragment for each of these casts.
        fragment.confirmDelete((StockItem) holder.data);
        break;
      case R.id.action_edit_stock:
        Searchable fragment2 = holder.adapter.fragment;
        ((StockListFragment) fragment2).openStockForm((StockItem) holder.data);
        break;
      case R.id.action_open_messenger:
        Searchable fragment3 = holder.adapter.fragment;
        ((StockListFragment) fragment3).copyToClipboard(((StockItem) holder.data).getMessengerLink(), "Copied");
        break;
      case R.id.action_select_stock:
        // Marks this item and rebinds all rows; nothing happens if selection mode is already on.
        holder.adapter.setSelectionMode(true, (StockItem) holder.data);
        break;
      default:
        // Unhandled ids return false so the click is reported as not consumed.
        return false;
    }
    return true;
  }

  public StockMenuItemClickListener(StockListAdapter.StockViewHolder stockViewHolder) {
    this.holder = stockViewHolder;
  }
}
