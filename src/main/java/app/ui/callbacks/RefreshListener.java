/*
 * On a swipe-to-refresh gesture, re-posts the currently selected month-year value into the
 * analytics view model's reloadRequests so its observers reload the same period.
 */
package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.AnalyticsViewModel;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final AnalyticsViewModel viewModel;

  public RefreshListener(AnalyticsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onRefresh() {
    AnalyticsViewModel viewModel = this.viewModel;
    viewModel.reloadRequests.setValue(viewModel.monthYearInput.getValue());
  }
}
