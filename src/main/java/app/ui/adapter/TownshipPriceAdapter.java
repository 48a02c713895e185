/*
 * Filterable township price list with checkable rows, where checked rows are tracked in
 * selectedItems by township id. Each row holder gets a TownshipPriceListener that updates that
 * map, and binding reads it to set the row's checked flag.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import java.util.ArrayList;
import java.util.List;

import app.model.response.TownshipPrice;
import app.ui.viewholder.BaseViewHolder;
import app.ui.viewholder.ProductViewHolder;

public class TownshipPriceAdapter extends FilterableListAdapter {

  /**
   * Keyed by getId, so there is one entry per township whatever the current filter; values are the
   * checked items.
   */
  public final SparseArray<TownshipPrice> selectedItems = new SparseArray<>();

  @Override
  public boolean matchesFilter(String query, Object item) {
    TownshipPrice mTownshipPrice = (TownshipPrice) item;
    // The name matches by case-insensitive prefix, so "no" matches "North"; the getNameMm value
    // matches by case-sensitive prefix and is skipped when null.
    return mTownshipPrice.getName().toLowerCase().startsWith(query.toLowerCase())
            || (mTownshipPrice.getNameMm() != null && mTownshipPrice.getNameMm().startsWith(query));
  }

  public List<TownshipPrice> getSelections() {
    List<TownshipPrice> list = new ArrayList<>();
    // SparseArray iterates keys in ascending order, so selections come back sorted by id, not in
    // the order they were checked.
    for (int i = 0; i < selectedItems.size(); i++) {
      list.add(selectedItems.valueAt(i));
    }

    return list;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ProductViewHolder(inflateView(R.layout.item_township_price, parent), new TownshipPriceListener(this));
  }

  @SuppressLint("MissingSuperCall")
  public void onBindViewHolder(ProductViewHolder holder, int position) {
    if (items.isEmpty() || position >= items.size()) {
      return;
    }

    // Checked state comes from the id map rather than the holder, so a recycled holder shows the
    // right state.
    holder.checked = selectedItems.get(((TownshipPrice) items.get(position)).getId()) != null;
    holder.data = (TownshipPrice) items.get(position);
    holder.bind(holder.data);
  }

  @SuppressLint("MissingSuperCall")
  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    onBindViewHolder((ProductViewHolder) holder, position);
  }

  /**
   * Must be set before any row is checked, since TownshipPriceListener calls it without a null
   * check.
   */
  public Listener listener;

  public interface Listener {
    void onItemChecked(TownshipPrice item, int position, boolean isChecked);
    void onItemUnchecked(TownshipPrice item, int position);
  }
}
