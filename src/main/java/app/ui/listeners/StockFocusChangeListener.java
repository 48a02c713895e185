/*
 * Focus listener that opens an AutoCompleteTextView's drop-down when it gains focus. When it loses
 * focus, it clicks the linked view stored as the field's tag if that view's own tag is CREATE. A
 * wrapped listener, when present, is then notified.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class StockFocusChangeListener implements View.OnFocusChangeListener {

    public final View.OnFocusChangeListener delegate;

    public StockFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.delegate = onFocusChangeListener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        View.OnFocusChangeListener delegate = this.delegate;
        if (hasFocus) {
            ((AutoCompleteTextView) view).showDropDown();
        } else {
            Object tag = view.getTag();
            // Any tag that is not a View, null included, skips the click.
            if (tag instanceof View) {
                View v = (View) tag;
                if (v.getTag() == StockFormActivity.ViewTagType.CREATE) {
                    v.performClick();
                }
            }
        }
        if (delegate != null) {
            delegate.onFocusChange(view, hasFocus);
        }
    }
}
