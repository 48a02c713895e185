/*
 * Mirrors the posted loading flag on the home screen. The progress bar shows while loading, and a
 * swipe refresh already in progress ends once loading stops.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.ui.fragment.HomeFragment;

import app.databinding.HomeFragmentBinding;

public final class HomeRefreshObserver implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object object) {
        HomeFragment fragment = this.fragment;
        boolean isLoading = (Boolean) object;
        // A null transition makes TransitionManager use its default AutoTransition, so the
        // progress bar's visibility change is animated within the root layout.
        androidx.transition.TransitionManager.beginDelayedTransition(fragment.binding.root, null);
        View progressBar = fragment.binding.progressBar;
        progressBar.setVisibility(isLoading ? 0 : 8);
        SwipeRefreshLayout swipeRefresh = fragment.binding.swipeRefresh;
        // setRefreshing is called only when swipeRefresh.isRefreshing() is true. Otherwise the progress bar
        // alone reflects loading.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(isLoading);
        }
    }

    public HomeRefreshObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
