/*
 * Generic RecyclerView adapter over a List of items, where each edit method changes items and then
 * sends the narrowest fitting notify call so only affected rows rebind. onBindViewHolder stores
 * the item in the holder's data before bind, so listeners can read the current item later.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.media.predicate.Predicate;
import app.ui.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<VH extends BaseViewHolder<T>, T>
        extends RecyclerView.Adapter<VH> {

  /**
   * Starts empty and non-null; setItems keeps the caller's list itself, so later edits here also
   * change that list.
   */
  public List<T> items = new ArrayList<>(0);

  public void setItems(List<T> list) {
    if (list == null) {
      items = new ArrayList<>(0);
      notifyDataSetChanged();
    } else {
      items = list;
      notifyDataSetChanged();
    }
  }

  public void replaceItem(T item, int index) {
    if (items.isEmpty()) {
      return;
    }

    // An index of -1 from replaceFirstMatch, or any other out-of-range value, leaves the list
    // untouched; the null payload asks for a full rebind of the row.
    if (index >= 0 && index < items.size()) {
      items.set(index, item);
      notifyItemRangeChanged(index, 1, null);
    }
  }

  /**
   * Scans from the start and replaces only the first element the predicate accepts; with no match
   * nothing changes.
   */
  public void replaceFirstMatch(T item, Predicate<T> predicate) {
    int index = -1;
    for (int i = 0; i < items.size(); i++) {
      final T current = items.get(i);
      if (predicate.matches(current)) {
        index = i;
        break;
      }
    }
    replaceItem(item, index);
  }

  public void removeAt(int index) {
    // The index must be in range, since get throws otherwise; a null slot is left in place.
    if (items.get(index) == null) return;
    items.remove(index);
    notifyItemRangeRemoved(index, 1);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void addAll(List<T> list) {
    if (list == null || list.isEmpty()) {
      return;
    }

    // Example: with 3 items and 2 new ones, rows 3 and 4 are reported as inserted.
    int positionStart = items.size();
    items.addAll(list);
    int itemCount = list.size();
    notifyItemRangeInserted(positionStart, itemCount);
  }

  public void insert(T item, int index) {
    // An index equal to size appends; null items are ignored.
    if (item == null || index < 0 || index > items.size()) {
      return;
    }

    items.add(index, item);
    notifyItemRangeInserted(index, 1);
  }

  public void add(T item) {
    if (item == null) {
      return;
    }

    int position = items.size();
    items.add(item);
    notifyItemInserted(position);
  }

  public T getItem(int position) {
    return (!items.isEmpty() && position >= 0 && position < items.size())
            ? items.get(position) : null;
  }

  @Override
  public void onBindViewHolder(VH holder, int position) {
    if (items.isEmpty() || position >= items.size()) {
      return;
    }

    holder.data = items.get(position);
    holder.bind(holder.data);
  }

  public final View inflateView(int layoutId, ViewGroup viewGroup) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    // attachToRoot is false because the RecyclerView attaches row views itself.
    return inflater.inflate(layoutId, viewGroup, false);
  }

}
