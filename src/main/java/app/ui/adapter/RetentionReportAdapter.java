/*
 * Renders each retention report row from item_retention_report with CountCellViewHolder; list
 * handling comes from BaseListAdapter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.ui.viewholder.CountCellViewHolder;

public class RetentionReportAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_retention_report, parent, false));
    }
}
