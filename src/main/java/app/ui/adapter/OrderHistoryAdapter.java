/*
 * Filterable order history list with one row type; an order matches when its item name contains
 * the query, ignoring case, so "tea" matches "Green Tea".
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.model.Order;
import app.ui.viewholder.OrderHistoryViewHolder;

public final class OrderHistoryAdapter extends FilterableListAdapter {
  @Override
  public boolean matchesFilter(String query, Object item) {
    return ((Order) item).getItemName().toLowerCase().contains(query.toLowerCase());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new OrderHistoryViewHolder(inflateView(R.layout.item_order_history, parent));
  }
}
