/*
 * Adds each newly created sub-category to the activity's list and rebuilds the sub-category
 * field's dropdown from that list, then resets the field's dropdown icon and sets a helper text.
 */
package app.ui.listeners;

import android.widget.ArrayAdapter;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.model.SubCategory;

import androidx.lifecycle.Observer;

public final class SubCategoryAddConsumer implements Observer<SubCategory> {
    public final StockFormActivity activity;

    public SubCategoryAddConsumer(StockFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SubCategory subCategory) {
        activity.subCategories.add(subCategory);
        // A fresh ArrayAdapter over the same list is set on every change, so the dropdown includes
        // the item just added.
        activity.binding.edSubCategory.setAdapter(new ArrayAdapter<>(activity,
            android.R.layout.simple_spinner_dropdown_item,
            activity.subCategories));
        activity.resetDropDownIcon(activity.binding.edSubCategory);
        activity.binding.edtLayoutSubCategory.setHelperText("new sub category!");
    }
}
