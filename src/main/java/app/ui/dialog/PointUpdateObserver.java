/*
 * Handles a PointUpdateResponse for the point dialog. It hides the spinner, clears the use-point
 * input, sets fresh data and history requests for the fragment's userId on the view model, and
 * smoothly scrolls the history list back to its first row.
 */
package app.ui.dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.PointHistoryBinding;
import app.model.response.PointUpdateResponse;
import app.request.PointDataRequest;
import app.request.PointHistoryRequest;
import app.viewmodel.PointViewModel;

public final class PointUpdateObserver implements Observer {
    public final PointDialogFragment fragment; // Reference to host

    public PointUpdateObserver(PointDialogFragment pointDialogFragment) {
        this.fragment = pointDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PointDialogFragment pointDialogFragment = this.fragment;
        PointUpdateResponse pointUpdateResponse = (PointUpdateResponse) obj;
        View progressBar = ((PointHistoryBinding) pointDialogFragment.binding).pbUpdatePoint;
        progressBar.setVisibility(View.GONE);
        ((PointHistoryBinding) pointDialogFragment.binding).etUsePoint.setText((CharSequence) null);
        // Reload the point balance and history
        PointViewModel pointViewModel = pointDialogFragment.viewModel;
        PointDataRequest pointDataRequest = new PointDataRequest(pointDialogFragment.userId);
        // The data request is set before the history request; both are new objects built from the
        // same userId.
        pointViewModel.getPointDataRequest().setValue(pointDataRequest);
        PointViewModel pointViewModel2 = pointDialogFragment.viewModel;
        PointHistoryRequest pointHistoryRequest = new PointHistoryRequest(pointDialogFragment.userId);
        pointViewModel2.getPointHistoryRequest().setValue(pointHistoryRequest);
        ((PointHistoryBinding) pointDialogFragment.binding).rvPointHistory.smoothScrollToPosition(0);
    }
}
