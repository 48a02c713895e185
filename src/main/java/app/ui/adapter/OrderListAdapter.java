/*
 * Paged order list that shows a loading footer and tracks expanded rows through a
 * SelectionObserver.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bit.tharapa.R;

import app.ui.viewholder.BaseViewHolder;
import app.ui.viewholder.ObserverMarker;
import app.ui.viewholder.SaleOrderViewHolder;
import app.ui.viewholder.SelectionObserver;

public class OrderListAdapter extends AbstractListAdapter {
  public final ObserverMarker selectionTracker = new SelectionObserver(this);
  public final Listener listener;

  public interface Listener {
  }

  public OrderListAdapter(Listener listener) {
    this.listener = listener;
  }

  @Override
  public void bindItem(BaseViewHolder holder, int position) {
    SaleOrderViewHolder viewHolder = (SaleOrderViewHolder) holder;
    SelectionObserver tracker = (SelectionObserver) selectionTracker;
    // A row is expanded when its adapter position is in selectedIds; the holder gets the same set,
    // not a copy, so changes it makes reach the tracker.
    viewHolder.expanded = (tracker.selectedIds.contains(position));
    viewHolder.expandedIds = tracker.selectedIds;
    // data is set before bind so the holder's listeners see the current order.
    viewHolder.bind(viewHolder.data = items.get(position));
  }

  @Override
  public BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
    return new SaleOrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_list, viewGroup, false), listener);
  }

  @Override
  public int getFooterLayoutRes() {
    return R.layout.item_loading;
  }
}
