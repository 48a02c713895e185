/*
 * Turns a checked button in a toggle group into a status filter on the dashboard view model. It
 * keeps the month already in the filter and replaces only the type. Uncheck events are ignored, so
 * each change acts once, on the button that became checked.
 */
package app.ui.callbacks;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.CustomerFragment;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.livedata.single.SingleLiveEvent;
import app.viewmodel.DashboardViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerActivityToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final CustomerFragment fragment;

    public CustomerActivityToggleListener(CustomerFragment customerFragment) {
        this.fragment = customerFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        CustomerFragment customerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(customerFragment, "this$0");
        // A toggle group reports both the button leaving and the button entering the checked
        // state; only the entering one is handled.
        if (isChecked) {
            DashboardViewModel dashboardViewModel = customerFragment.viewModel;
            String month = null;
            // Null means the fragment's viewModel has not been assigned yet; this throws rather
            // than continuing.
            if (dashboardViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Any checked id other than the all-activity button maps to confirm.
            String type = checkedId == R.id.button_all_activity ? "all" : "confirm";
            Intrinsics.checkNotNullParameter(type, "type");
            SingleLiveEvent<Pair<String, String>> singleLiveEvent = dashboardViewModel.monthStatusFilter;
            Pair<String, String> value = singleLiveEvent.getValue();
            if (value != null) {
                month = value.getFirst();
            }
            // If the filter holds no pair yet, month stays null and this throws, so a month must
            // be set before the toggle is used.
            Intrinsics.checkNotNull(month);
            // Example: filter (m, all) with the confirm button checked becomes (m, confirm).
            singleLiveEvent.setValue(new Pair<>(month, type));
        }
    }
}
