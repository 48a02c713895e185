/*
 * Puts a non-selectable header at position 0 ahead of the company list, so each company sits one
 * position after its data index. getCount adds one and getItem maps position n to data index n-1.
 * getItemViewType gives view type 0 only to position 0, and only that type gets the header layout
 * and its click handler in the dropdown.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.model.response.Company;
import app.ui.viewholder.CompanyViewHolder;

import com.bit.tharapa.R;

public class CompanySpinnerAdapter extends BaseSpinnerAdapter {
    @Override
    public BaseSpinnerAdapter.ViewHolder createDropDownViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == 0) {
            view = inflateView(R.layout.item_spinner_company_header, parent);
            view.setOnClickListener(new SpinnerHeaderClickListener(parent));
        } else {
            view = inflateView(R.layout.item_spinner_company, parent);
        }

        return new CompanyViewHolder(view);
    }

    @Override
    public BaseSpinnerAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.item_spinner_company, parent);
        return new CompanyViewHolder(view);
    }

    @Override
    public Company getItem(int index) {
        // Example: with three companies the count is 4, getItem(0) is null and getItem(2) returns
        // the company at data index 1.
        return index == 0 ? null : (Company)super.getItem(index - 1);
    }

    @Override
    public int getCount() {
        return super.getCount() + 1;
    }

    @Override
    public boolean isEnabled(int index) {
        return index != 0;
    }

    @Override
    public int getItemViewType(int index) {
        return index;
    }
}
