/*
 * Click handler that asks the view model to add the typed size for the activity's page.
 * StockFormErrorHandler receives failures, and the result is observed under the activity's
 * lifecycle.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bit.tharapa.ui.activity.StockFormActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.request.SizeRequest;
import me.myatminsoe.mdetect.MDetect;

public final class StockFormSubmitListener implements View.OnClickListener {
    public final StockFormActivity activity;
    /**
     * Kept so the result listener can act on the same field that was typed into and on its
     * surrounding layout.
     */
    public final AutoCompleteTextView input;
    public final TextInputLayout layout;

    @Override
    public final void onClick(View it) {
        StockFormActivity it2 = activity;
        AutoCompleteTextView autoCompleteTextView = input;
        TextInputLayout textInputLayout = layout;
        // The typed size passes through MDetect.getUnicodeText before it is sent. The input and layout go to
        // StockSizeAddListener for the result.
        String check2 = MDetect.getUnicodeText(autoCompleteTextView.getText().toString());
        // The page id is sent as text; for example, 42 becomes "42".
        SizeRequest sizeRequest = new SizeRequest(check2, String.valueOf(it2.fbPageId));
        it2.viewModelHolder.addSize(
                sizeRequest,
                new StockFormErrorHandler(it2)).observe(it2, new StockSizeAddListener(it2, autoCompleteTextView, textInputLayout));
    }

    public StockFormSubmitListener(StockFormActivity activity, AutoCompleteTextView input, TextInputLayout layout) {
        this.activity = activity;
        this.input = input;
        this.layout = layout;
    }
}
