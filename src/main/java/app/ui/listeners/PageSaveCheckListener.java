package app.ui.listeners;

import android.widget.CompoundButton;

import com.bit.tharapa.ui.activity.PageInfoActivity;

public final class PageSaveCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PageInfoActivity activity;

    public PageSaveCheckListener(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The checked state is stored as an integer: 1 when checked, 0 when unchecked.
        activity.getViewModel().businessViewModel.delivery.setValue(isChecked ? 1 : 0);
    }
}
