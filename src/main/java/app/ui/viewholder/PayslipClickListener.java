package app.ui.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.Order;
import app.model.SaleOrder;
import app.ui.adapter.OrderListAdapter;
import app.ui.dialog.ImageViewerDialogFragment;

/**
 * Shows the payslip images of the row's sale order, which bind reads from its first order.
 */
public final class PayslipClickListener implements View.OnClickListener {
    public final SaleOrderViewHolder holder;
    public final OrderListAdapter.Listener listener;

    public PayslipClickListener(SaleOrderViewHolder holder, OrderListAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Order order = ((SaleOrder) holder.data).orderList.get(0);
        // The listener must be the fragment that shows the list.
        ImageViewerDialogFragment.Companion.newInstance(order.getPayslipImages())
                .show(((Fragment) listener).getChildFragmentManager(), null);
    }
}
