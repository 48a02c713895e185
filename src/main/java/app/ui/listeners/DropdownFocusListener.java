/*
 * Opens the auto-complete dropdown when the field gains focus; when focus leaves, it clicks the
 * view stored in the field's tag if that view is tagged CREATE, and in both cases it then passes
 * the event to the delegate when one is set.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final View.OnFocusChangeListener delegate;

    public DropdownFocusListener(View.OnFocusChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean focused) {
        // The focused view is cast to AutoCompleteTextView, so any other view type throws
        // ClassCastException here.
        if (focused) {
            ((AutoCompleteTextView) focusedView).showDropDown();
        } else {
            Object colorViewObject = focusedView.getTag();
            if (colorViewObject instanceof View) {
                View colorView = (View) colorViewObject;
                if (colorView.getTag() == StockFormActivity.ViewTagType.CREATE) {
                    colorView.performClick();
                }
            }
        }
        if (delegate != null) {
            delegate.onFocusChange(focusedView, focused);
        }
    }
}
