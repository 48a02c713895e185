package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.DashboardViewModel;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DashboardViewModel viewModel;

    @Override
    public final void onRefresh() {
        DashboardViewModel dashboardViewModel = this.viewModel;
        // The filter value is unchanged. The refresh relies on observers of pendingFilter reacting
        // when it is set.
        dashboardViewModel.pendingFilter.setValue(dashboardViewModel.currentFilter.getValue());
    }

    public SwipeRefreshListener(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }
}
