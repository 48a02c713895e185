/*
 * Checkbox listener for one stock row: it records the new state in the adapter's selectedStocks
 * map and reports it to the StockListFragment. An uncheck stores false rather than removing the
 * entry.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import com.bit.tharapa.ui.fragment.StockListFragment;

import java.util.Objects;

import app.model.StockItem;

public final class StockCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final StockListAdapter.StockViewHolder holder;
  public final StockItem item;

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    StockListAdapter.StockViewHolder holder = this.holder;
    StockItem item = this.item;
    Objects.requireNonNull(holder);
    compoundButton.setChecked(isChecked);
    holder.adapter.selectedStocks.put(item, isChecked);
    ((StockListFragment) holder.adapter.fragment).onStockChecked(isChecked, item);
  }

  public StockCheckChangeListener(StockListAdapter.StockViewHolder stockViewHolder, StockItem stockItem) {
    this.holder = stockViewHolder;
    this.item = stockItem;
  }
}
