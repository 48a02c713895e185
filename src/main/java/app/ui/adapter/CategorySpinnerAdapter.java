/*
 * Category spinner that puts one extra entry at position 0 with no category behind it, shifting
 * the real categories down by one; the closed spinner uses TitleViewHolder rows and the open list
 * NameViewHolder rows.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import com.bit.tharapa.R;
import app.model.CategoryWithSub;
import app.ui.viewholder.NameViewHolder;
import app.ui.viewholder.TitleViewHolder;

public class CategorySpinnerAdapter extends BaseSpinnerAdapter {

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(inflateView(R.layout.item_spinner_all_category, parent));
    }

    @Override
    public ViewHolder createDropDownViewHolder(ViewGroup parent, int viewType) {
        return new NameViewHolder(inflateView(R.layout.item_spinner_all_category_dropdown, parent));
    }

    @Override
    public CategoryWithSub getItem(int position) {
        // Example: with three categories getCount is 4 and position 2 reads the parent's item 1.
        if (position == 0) return null;
        return (CategoryWithSub) super.getItem(position - 1);
    }

    @Override
    public int getCount() {
        return super.getCount() + 1;
    }
}
