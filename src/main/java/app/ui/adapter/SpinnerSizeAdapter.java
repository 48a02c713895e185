/*
 * Puts a header row at position 0 ahead of the base adapter's items in a size spinner. getCount
 * adds one, getItem shifts positions down by one, and isEnabled blocks the header from being
 * picked.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bit.tharapa.R;

import app.ui.viewholder.CompanyViewHolder;

public class SpinnerSizeAdapter extends BaseSpinnerAdapter {
    @Override
    public BaseSpinnerAdapter.ViewHolder createDropDownViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View type equals position, so only position 0 gets the header layout.
        if (viewType == 0) {
            view = inflateView(R.layout.item_spinner_size_header, parent);
            // The header's listener is given the spinner parent.
            view.setOnClickListener(new SpinnerHeaderClickListener(parent));
        } else {
            view = inflateView(R.layout.item_spinner_size, parent);
        }
        return new CompanyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 3 has view type 3, uses the normal row layout and shows base item 2.
        return position;
    }

    @Override
    public int getCount() {
        return super.getCount() + 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            // The header has no item, so callers get null for it.
            return null;
        }
        return super.getItem(position - 1);
    }

    @Override
    public BaseSpinnerAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // The closed spinner always uses the plain size row, never the header layout.
        return new CompanyViewHolder(inflateView(R.layout.item_spinner_size, parent));
    }
}
