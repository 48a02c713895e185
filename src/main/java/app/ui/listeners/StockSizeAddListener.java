/*
 * Observer that appends a newly created size to the activity's sizes list, rebuilds the given
 * dropdown's adapter over that list and sets a helper note on the given layout.
 */
package app.ui.listeners;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.model.Category;
import com.bit.tharapa.ui.activity.StockFormActivity;
import com.google.android.material.textfield.TextInputLayout;

import androidx.lifecycle.Observer;

public final class StockSizeAddListener implements Observer {

    public final StockFormActivity activity;
    public final AutoCompleteTextView dropdown;
    public final TextInputLayout layout;

    public StockSizeAddListener(StockFormActivity activity, AutoCompleteTextView dropdown, TextInputLayout layout) {
        this.activity = activity;
        this.dropdown = dropdown;
        this.layout = layout;
    }

    @Override
    public final void onChanged(Object x) {
        StockFormActivity activity = this.activity;
        AutoCompleteTextView dropdown = this.dropdown;
        TextInputLayout layout = this.layout;

        final Category s = (Category) x;
        activity.sizes.add(s);
        // A new ArrayAdapter over the shared list makes the added size selectable; the dropdown
        // and layout are the ones passed at construction, not fixed fields of the activity.
        ArrayAdapter<Category> adapter = new ArrayAdapter<>(
                activity, android.R.layout.simple_spinner_dropdown_item,
                activity.sizes
        );
        dropdown.setAdapter(adapter);
        activity.resetDropDownIcon(dropdown);
        layout.setHelperText("new size!");
    }
}
