/*
 * Observer that fills the page type dropdown once the category list arrives. It wraps the list in
 * an ArrayAdapter, attaches a PageCategoryClickListener for selections, shows the down-arrow
 * drawable and hides the loading bar.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.lifecycle.Observer;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.PageInfoActivity;

import app.databinding.PageInfoBinding;

import java.util.List;

public final class PageInfoTypeListener implements Observer {
    public final PageInfoActivity activity;

    public PageInfoTypeListener(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object x) {
        PageInfoActivity activity = this.activity;
        List it = (List) x;
        ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.item_autocomplete_dropdown, it);
        AppCompatAutoCompleteTextView edType = ((PageInfoBinding) activity.binding).edType;
        edType.setAdapter(adapter);
        edType.setOnItemClickListener(new PageCategoryClickListener(activity));
        // The arrow is set only here, in the end slot of the start, top, end, bottom order, so it
        // appears once the data has loaded.
        edType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_gray_24dp, 0);

        View categoryProgressBar = ((PageInfoBinding) activity.binding).categoryProgressBar;
        // 8 is View.GONE, and the bar is hidden even when the list is empty.
        categoryProgressBar.setVisibility(8);
    }
}
