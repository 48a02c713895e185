/*
 * Pushes each non-null list emitted by the observed live data into the analytics fragment's
 * adapter through setItems.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.AnalyticsFragment;

import java.util.List;

import app.ui.adapter.BaseListAdapter;

public final class AnalyticsListObserver
implements androidx.lifecycle.Observer {
    public final AnalyticsFragment fragment;

    public AnalyticsListObserver(AnalyticsFragment analyticsFragment) {
        this.fragment = analyticsFragment;
    }

    @Override
    public final void onChanged(Object object) {
        AnalyticsFragment analyticsFragment = this.fragment;
        List list = (List)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsFragment, "this$0");
        // A null emission is ignored, so the adapter keeps showing its previous items.
        if (list != null) {
            BaseListAdapter listAdapter = analyticsFragment.adapter;
            if (listAdapter != null) {
                listAdapter.setItems(list);
            } else {
                // The fragment's adapter must be assigned before any non-null list arrives;
                // otherwise this throws UninitializedPropertyAccessException.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
