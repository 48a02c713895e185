/*
 * Observer that adds a newly created category to the stock form's categories list, rebuilds the
 * category dropdown over that list and marks the field with a helper note.
 */
package app.ui.listeners;

import android.widget.ArrayAdapter;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.databinding.StockFormBinding;
import app.model.Category2;
import app.model.Category;

import androidx.lifecycle.Observer;

public final class StockFormCategoryAddListener implements Observer {
    public final StockFormActivity activity;

    public StockFormCategoryAddListener(StockFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        StockFormActivity activity = this.activity;
        Category2 s = (Category2) o;
        activity.categories.add(s);
        // A new adapter is built over the same list on each call, so the appended category becomes
        // selectable in the dropdown.
        ArrayAdapter<Category> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, activity.categories);
        ((StockFormBinding) activity.binding).edCategory.setAdapter(adapter);
        activity.resetDropDownIcon(((StockFormBinding) activity.binding).edCategory);
        ((StockFormBinding) activity.binding).edtLayoutCategory.setHelperText("new category!");
    }
}
