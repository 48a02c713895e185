/*
 * Lists divisions under a non-selectable header at position 0, so each division sits one position
 * past its data index. getCount adds one, and getItem and getItemAt both return null for position
 * 0 and data index n-1 otherwise. Only position 0 gets view type 0, which selects the header
 * layout in the dropdown.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.model.response.Division;
import app.ui.viewholder.DivisionViewHolder;

import com.bit.tharapa.R;

public class DivisionSpinnerAdapter extends BaseSpinnerAdapter {
    public DivisionSpinnerAdapter() {
    }

    @Override
    public BaseSpinnerAdapter.ViewHolder createDropDownViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == 0) {
            view = inflateView(R.layout.item_spinner_division_header, parent);
            view.setOnClickListener(new SpinnerHeaderClickListener(parent));
        } else {
            view = inflateView(R.layout.item_spinner_division, parent);
        }

        return new DivisionViewHolder(view);
    }

    @Override
    public BaseSpinnerAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.item_spinner_division, parent);
        return new DivisionViewHolder(view);
    }

    public Division getItemAt(int index) {
        // Example: with two divisions getCount is 3, and getItemAt(2) returns the division at data
        // index 1.
        return index == 0 ? null : (Division)super.getItem(index - 1);
    }

    @Override
    public int getCount() {
        return super.getCount() + 1;
    }

    @Override
    public Object getItem(int index) {
        return index == 0 ? null : (Division)super.getItem(index - 1);
    }

    @Override
    public int getItemViewType(int index) {
        return index;
    }

    @Override
    public boolean isEnabled(int index) {
        return index != 0;
    }

}
