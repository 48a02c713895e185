/*
 * Spinner row for sub-categories: bind casts each item to SubCategory and puts its name in
 * tv_title, and onEmpty puts the subcategory string resource in the same view.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bit.tharapa.R;
import app.model.SubCategory;
import app.ui.adapter.BaseSpinnerAdapter;

/**
 * Spinner row for a SubCategory. The empty entry shows the subcategory placeholder.
 */
public class SubCategoryViewHolder extends BaseSpinnerAdapter.ViewHolder {

    public TextView titleText;

    public SubCategoryViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void bind(Object data) {
        // Anything but a SubCategory throws ClassCastException here.
        SubCategory subCategory = (SubCategory) data;
        titleText.setText(subCategory.getName());
    }

    @Override
    public void onEmpty() {
        titleText.setText(R.string.subcategory);
    }
}
