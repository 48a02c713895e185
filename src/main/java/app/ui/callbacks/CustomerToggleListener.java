/*
 * Maps the checked retention toggle button to a filter string and posts it to the view model's
 * retention filter.
 */
package app.ui.callbacks;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.CustomerFragment;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.viewmodel.DashboardViewModel;

public final class CustomerToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final CustomerFragment fragment;

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports buttons being unchecked. Those calls are ignored, so each switch
        // sets the filter once, from the newly checked button, and any id other than
        // button_all_retention gives "confirm".
        if (isChecked) {
            DashboardViewModel viewModel = this.fragment.viewModel;
            String type;
            if (checkedId == R.id.button_all_retention) {
                type = "all";
            } else {
                type = "confirm";
            }
            viewModel.retentionFilter.setValue(type);
        }
    }

    public CustomerToggleListener(CustomerFragment fragment) {
        this.fragment = fragment;
    }
}
