/*
 * Click handler that accepts a typed name only when it is non-empty and unique among the given
 * items, and in that case passes the click on to onConfirm.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bit.tharapa.ui.activity.StockFormActivity;

import java.util.List;

import me.myatminsoe.mdetect.MDetect;

public final class StockSearchClickListener implements View.OnClickListener {
    public final StockFormActivity activity;
    public final AutoCompleteTextView searchInput;
    public final List items;
    public final View.OnClickListener onConfirm;

    public StockSearchClickListener(StockFormActivity activity, AutoCompleteTextView searchInput, List items, View.OnClickListener onConfirm) {
        this.activity = activity;
        this.searchInput = searchInput;
        this.items = items;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View v) {
        StockFormActivity activity = this.activity;
        AutoCompleteTextView searchInput = this.searchInput;
        List items = this.items;
        View.OnClickListener onConfirm = this.onConfirm;

        String name = searchInput.getText().toString();
        //check name not exists
        if (TextUtils.isEmpty(name) || !activity.isNameUnique(items, MDetect.getUnicodeText(name))) {
            searchInput.requestFocus();
            searchInput.setText("");
            app.util.ViewUtils.showKeyboard(activity, searchInput, true);
        } else onConfirm.onClick(v);
    }
}
