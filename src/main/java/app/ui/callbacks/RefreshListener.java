package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.viewmodel.ListViewModel;

/**
 * Pull-to-refresh handler that reloads through the view model.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final ListViewModel viewModel;

  public RefreshListener(ListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onRefresh() {
    ListViewModel viewModel = this.viewModel;
    // The refresh reuses the stored request and does not build a new one.
    viewModel.reloadRequest.setValue(viewModel.request.getValue());
  }
}
