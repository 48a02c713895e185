/*
 * Shows order stock rows from item_order_stock through StockViewHolder. Every holder gets the one
 * click listener passed at construction, so all rows report taps to the same handler.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.ui.viewholder.StockViewHolder;

public final class OrderStockAdapter extends BaseListAdapter {
    public final View.OnClickListener clickListener;

    public OrderStockAdapter(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StockViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_stock, parent, false), this.clickListener);
    }
}
