package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.ui.viewholder.StockInFlowViewHolder;

/**
 * Plain list adapter that inflates item_stock_in_flow rows into StockInFlowViewHolder holders.
 */
public class StockInFlowAdapter extends BaseListAdapter {
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new StockInFlowViewHolder(inflateView(R.layout.item_stock_in_flow, parent));
  }
}
