package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class StockFieldClickListener implements View.OnClickListener {
    public final StockFormActivity activity;
    public final AutoCompleteTextView field;
    public final View.OnClickListener clickListener;

    public StockFieldClickListener(StockFormActivity activity, AutoCompleteTextView field, View.OnClickListener clickListener) {
        this.activity = activity;
        this.field = field;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        // Only views tagged with a ViewTagType are handled; other taps do nothing.
        if (view.getTag() instanceof StockFormActivity.ViewTagType) {
            int ordinal = ((StockFormActivity.ViewTagType) view.getTag()).ordinal();
            // Ordinal 0 shows suggestions, ordinal 1 delegates to clickListener, and any other
            // ordinal is ignored; reordering ViewTagType changes this mapping.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    clickListener.onClick(view);
                }
            } else {
                // Select the current text before showing the suggestions
                if (!TextUtils.isEmpty(field.getText())) {
                    field.requestFocus();
                    field.setSelection(0, field.getText().length());
                    app.util.ViewUtils.showKeyboard(activity, field, true);
                }
                field.showDropDown();
            }
        }
    }
}
