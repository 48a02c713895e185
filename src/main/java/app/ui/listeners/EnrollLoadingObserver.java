/*
 * Switches the enrollment detail screen on a Boolean loading flag: true hides the app bar and
 * scroll view and shows the progress bar, false ends refreshing and hides the progress bar.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.EnrollDetailActivity;
import com.google.android.material.appbar.AppBarLayout;

import androidx.transition.ChangeBounds;

import app.databinding.EnrollmentDetailBinding;

public final class EnrollLoadingObserver implements androidx.lifecycle.Observer {
    public final EnrollDetailActivity activity;

    public EnrollLoadingObserver(EnrollDetailActivity enrollDetailActivity) {
        this.activity = enrollDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EnrollDetailActivity enrollDetailActivity = this.activity;
        // A null value throws while unboxing.
        boolean booleanValue = (Boolean) obj;
        EnrollmentDetailBinding binding = (EnrollmentDetailBinding) enrollDetailActivity.binding;
        if (booleanValue) {
            AppBarLayout appBar = binding.appBar;
            // 8 is View.GONE and 0 is View.VISIBLE.
            appBar.setVisibility(8);
            View nsv = binding.nsv;
            nsv.setVisibility(8);
            View progressBar = binding.progressBar;
            progressBar.setVisibility(0);
            return;
        }
        binding.swipeRefresh.setRefreshing(false);
        // Must run before the progress bar changes so ChangeBounds animates the move; appBar and
        // nsv visibility is not changed in this branch.
        androidx.transition.TransitionManager.beginDelayedTransition(((EnrollmentDetailBinding) enrollDetailActivity.binding).coordinator, new ChangeBounds());
        View progressBar = binding.progressBar;
        progressBar.setVisibility(8);
    }
}
