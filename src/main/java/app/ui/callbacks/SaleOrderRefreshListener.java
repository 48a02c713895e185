package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.ui.fragment.SaleOrderFragment;

/**
 * Pull-to-refresh restarts sale-order loading from the paginator.
 */
public final class SaleOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SaleOrderFragment fragment;

    @Override
    public final void onRefresh() {
        SaleOrderFragment saleOrderFragment = this.fragment;
        // The reset must come first, because createRequestParams reads the paginator state after
        // it.
        saleOrderFragment.paginator.reset();
        saleOrderFragment.loadOrders(saleOrderFragment.paginator.createRequestParams());
    }

    public SaleOrderRefreshListener(SaleOrderFragment saleOrderFragment) {
        this.fragment = saleOrderFragment;
    }
}
