/*
 * Reads the adapter and binding through the fragment on every call, so both must be set before the
 * grid lays out.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.AnalyticsFragment;

import app.databinding.AnalyticsFragmentBinding;

/**
 * Count tiles share a row of the analytics grid; every chart takes a whole row.
 */
public final class AnalyticsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AnalyticsFragment analyticsFragment;

    public AnalyticsSpanSizeLookup(AnalyticsFragment analyticsFragment) {
        this.analyticsFragment = analyticsFragment;
    }

    @Override
    public int getSpanSize(int position) {
        if (analyticsFragment.getAdapter().getItemViewType(position) == R.layout.item_analytic) {
            return 1;
        }
        AnalyticsFragmentBinding binding = analyticsFragment.binding;
        // The layout manager must be a GridLayoutManager; with a span count of 2, a chart row
        // returns 2.
        return ((GridLayoutManager) binding.recyclerView.getLayoutManager()).getSpanCount();
    }
}
