/*
 * Mirrors a loading flag onto a customer fragment. When loading ends, it stops the swipe-refresh
 * spinner and plays any pending slide transition. The progress bar shows only while loading.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import app.databinding.CustomerFragmentBinding
import com.bit.tharapa.ui.fragment.CustomerFragment

class CustomerRefreshObserver(
    private val fragment: CustomerFragment
) : androidx.lifecycle.Observer<Boolean> {
    override fun onChanged(isRefreshing: Boolean) {
        val binding = fragment.binding as CustomerFragmentBinding

        // The widget's own state is checked, so setRefreshing is called only when its spinner is
        // showing.
        if (!isRefreshing && binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.setRefreshing(false)
        }

        // Runs the pending layout transition once loading has ended.
        if (fragment.transitionPending && !isRefreshing) {
            androidx.transition.TransitionManager.beginDelayedTransition(fragment.view as ViewGroup, androidx.transition.Slide())
            // Clearing the flag makes the transition run once per pending request.
            fragment.transitionPending = false
        }

        binding.progressBar.visibility = if (isRefreshing) View.VISIBLE else View.GONE
    }
}
