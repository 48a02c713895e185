/*
 * Binds each non-null retention report to the fragment's retention chart holder, first making sure
 * the binding's handle view is visible.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.CustomerFragment;

import app.databinding.CustomerFragmentBinding;
import app.model.RetentionReport;
import app.ui.viewholder.DateChartViewHolder;

public final class CustomerRetentionObserver implements androidx.lifecycle.Observer {
    public final CustomerFragment fragment;

    @Override
    public final void onChanged(Object object) {
        CustomerFragment fragment = this.fragment;
        RetentionReport report = (RetentionReport) object;
        if (report != null) {
            // 8 is View.GONE. The handle is only ever switched to visible (0) here and never
            // hidden again, and a null report changes nothing.
            if (((CustomerFragmentBinding) fragment.binding).handle.getVisibility() == 8) {
                ((CustomerFragmentBinding) fragment.binding).handle.setVisibility(0);
            }
            DateChartViewHolder retentionViewHolder = fragment.retentionHolder;
            retentionViewHolder.bind(report);
        }
    }

    public CustomerRetentionObserver(CustomerFragment fragment) {
        this.fragment = fragment;
    }
}
