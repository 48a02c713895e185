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
        // The reset must come first, because the page count is read from the paginator after
        // it.
        saleOrderFragment.pagingScrollListener.reset();
        saleOrderFragment.loadPage(saleOrderFragment.pagingScrollListener.getPageCount());
    }

    public SaleOrderRefreshListener(SaleOrderFragment saleOrderFragment) {
        this.fragment = saleOrderFragment;
    }
}
