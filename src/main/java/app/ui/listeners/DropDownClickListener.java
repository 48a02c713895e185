/*
 * Shared stateless click listener that opens the drop-down of the clicked AutoCompleteTextView; a
 * click on any other view type throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class DropDownClickListener implements View.OnClickListener {

    public static final DropDownClickListener INSTANCE = new DropDownClickListener();

    @Override
    public final void onClick(View view) {
        ((AutoCompleteTextView) view).showDropDown();
    }
}
