package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.AnalyticsFragment;

import app.databinding.AnalyticsFragmentBinding;

/**
 * Shows the progress bar while the analytics load, and ends a pull-to-refresh when they are in.
 */
public final class AnalyticsLoadingObserver implements Observer<Object> {
    public final AnalyticsFragment analyticsFragment;

    public AnalyticsLoadingObserver(AnalyticsFragment analyticsFragment) {
        this.analyticsFragment = analyticsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Each emitted value must be a Boolean.
        boolean loading = (Boolean) value;
        AnalyticsFragmentBinding binding = this.analyticsFragment.binding;
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!loading) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }
}
