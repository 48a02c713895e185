/*
 * Shop selection spinner that appends two fixed rows after the items: an add-shop row and a
 * view-shops row. getItemViewType returns layout ids as view types, and createDropDownViewHolder
 * picks the layout and holder from them. It also attaches a click listener that takes the parent
 * to each fixed row. isEnabled keeps both fixed rows from being selected.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bit.tharapa.R;
import app.model.response.CategoryResponse;
import app.ui.businessinfo.PageSelectionHolder;
import app.ui.viewholder.PageViewHolder;
import app.ui.viewholder.TextViewHolder;

public class ShopSpinnerAdapter extends BaseSpinnerAdapter {

    public PageSelectionHolder shopNavigator;
    public View.OnClickListener onItemClickListener;

    @Override
    public BaseSpinnerAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_select_spinner, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public BaseSpinnerAdapter.ViewHolder createDropDownViewHolder(ViewGroup parent, int viewType) {
        BaseSpinnerAdapter.ViewHolder dropDownViewHolder;
        View v;
        if (viewType == R.layout.item_page_spinner_add_shop) {
            v = inflateView(R.layout.item_page_spinner_add_shop, parent);
            v.setOnClickListener(new DismissOnClickListener(this, parent));
            dropDownViewHolder = new CategoryViewHolder(this, v);
        } else if (viewType == R.layout.item_page_spinner_view_shops) {
            v = inflateView(R.layout.item_page_spinner_view_shops, parent);
            v.setOnClickListener(new DismissAndNotifyClickListener(this, parent));
            dropDownViewHolder = new ViewShopsHolder(this, v);
        } else {
            v = inflateView(R.layout.item_page_select_spinner_drop_down, parent);
            dropDownViewHolder = new PageViewHolder(v);
        }
        return dropDownViewHolder;
    }

    @Override
    public CategoryResponse getItem(int position) {
        // The two fixed rows sit at items.size() and one past it, so the base getItem returns null
        // for them and their holders get onEmpty.
        if (position == getCount()-1 && position == getCount()-2)
            return null;
        else

        return (CategoryResponse) super.getItem(position);
    }


    @Override
    public int getCount() {
        return super.getCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: three shops give a count of 5, with position 3 as the add-shop row and position
        // 4 as the view-shops row.
        if (position == getCount() - 2) return R.layout.item_page_spinner_add_shop;
        else if (position == getCount() - 1) return R.layout.item_page_spinner_view_shops;
        return R.layout.item_page_select_spinner_drop_down;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != getCount() - 1 && position != getCount() - 2;
    }
}
