/*
 * Builds each order bill row from item_order_bill with PriceViewHolder; list handling comes from
 * BaseListAdapter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.ui.viewholder.PriceViewHolder;

public final class OrderBillAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PriceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_bill, parent, false));
    }
}
