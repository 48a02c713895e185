package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.ui.viewholder.PageViewHolder2;

/**
 * Plain list adapter that inflates item_stock_in_flow rows into PageViewHolder2 holders.
 */
public class StockInFlowAdapter extends BaseListAdapter {
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PageViewHolder2(inflateView(R.layout.item_stock_in_flow, parent));
  }
}
