/*
 * Stateless click listener that opens the suggestion list of the clicked AutoCompleteTextView.
 * Attaching it to any other view type throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

public final class ShowDropDownClickListener implements View.OnClickListener {
    public static final ShowDropDownClickListener INSTANCE
            = new ShowDropDownClickListener();

    @Override public final void onClick(View view) {
        ((AutoCompleteTextView) view).showDropDown();
    }
}
