/*
 * Applies a sale orders response to the sale order screen. It hides the keyboard and progress,
 * then fills the search header's totals: the amount text in MMK, USD or both, and the order count.
 * It shows or hides the totals block. Finally it replaces or appends the list items based on the
 * paginator's current page and records in endReached whether more pages exist.
 */
package app.ui.callbacks;

import android.animation.LayoutTransition;
import android.widget.RelativeLayout;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.fragment.SaleOrderFragment;

import app.databinding.FragmentSaleOrderBinding;
import app.media.util.TextUtils2;
import app.model.response.SaleOrdersResponse;

public final class SaleOrderSummaryObserver implements androidx.lifecycle.Observer {
    public final SaleOrderFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        String format;
        SaleOrderFragment saleOrderFragment = this.fragment;
        SaleOrdersResponse saleOrdersResponse = (SaleOrdersResponse) obj;
        app.util.ViewUtils.hideKeyboard(saleOrderFragment.requireActivity());
        saleOrderFragment.hideProgress();
        FragmentSaleOrderBinding fragmentSaleOrderBinding = (FragmentSaleOrderBinding) saleOrderFragment.binding;
        Long l = saleOrdersResponse.totalAmountMMK;
        Double d = saleOrdersResponse.totalAmountUSD;
        Integer num = saleOrdersResponse.orderCount;
        SearchFilterView searchFilterView = fragmentSaleOrderBinding.searchFilterView;
        // The this-month view is visible only while the header has no active search or filter
        // (IDLE), and is gone otherwise.
        searchFilterView.thisMonthView.setVisibility((searchFilterView.getState() == SearchFilterView.SearchState.IDLE) ? 0 : 8);
        // When MMK is null or 0 and USD is present, the text is USD only, e.g. 12.5 gives "12.50
        // USD". When both are 0, this branch also gives "0.00 USD".
        if ((l == null || l.longValue() == 0) && d != null) {
            format = String.format("%.2f USD", d);
        } else {
            // When USD is null or 0 and MMK is present, MMK is shown with default-locale grouping,
            // e.g. 1500000 gives "1,500,000 MMK" in an English locale. A 0 MMK with a null USD
            // gives "0 MMK".
            if ((d == null || d.doubleValue() == 0.0d) && l != null) {
                format = String.format("%,d MMK", l);
            } else {
                // With both amounts present, a whole USD value loses its ".00", e.g. 5000 and 12.0
                // give "5000 MMK\n12 USD" (the default locale's separator and digits are matched).
                // With either one missing, the text is empty.
                format = (d == null || l == null) ? "" : TextUtils2.dropZeroFraction(String.format("%1d MMK\n%2.2f USD", l, d));
            }
        }
        searchFilterView.orderAmountView.setText(format);
        // String.valueOf prints "null" when orderCount is missing.
        searchFilterView.invoiceAmountView.setText(String.valueOf(num));
        // With both amounts null or zero, the amount pair becomes invisible and keeps its space,
        // while the invoice pair is removed from layout. The text set above stays in place.
        if ((l == null || l.longValue() == 0) && (d == null || d.doubleValue() == 0.0d)) {
            searchFilterView.amountLabel.setVisibility(4);
            searchFilterView.orderAmountView.setVisibility(4);
            searchFilterView.invoiceLabel.setVisibility(8);
            searchFilterView.invoiceAmountView.setVisibility(8);
        } else if (searchFilterView.amountLabel.getVisibility() != 0) {
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.enableTransitionType(4);
            ((RelativeLayout) searchFilterView.findViewById(R.id.container)).setLayoutTransition(layoutTransition);
            searchFilterView.amountLabel.setVisibility(0);
            searchFilterView.orderAmountView.setVisibility(0);
            searchFilterView.invoiceLabel.setVisibility(0);
            searchFilterView.invoiceAmountView.setVisibility(0);
        }
        // The paginator's page count decides between replace and append. After
        // SaleOrderRefreshListener resets it, the count is FIRST_PAGE, so the list is replaced.
        if (saleOrderFragment.pagingScrollListener.getPageCount() == app.ui.scroll.PagingScrollListener.FIRST_PAGE) {
            saleOrderFragment.adapter.setItems(saleOrdersResponse.data);
        } else {
            saleOrderFragment.adapter.addAll(saleOrdersResponse.data);
        }
        // endReached is written last, after the list has already been updated.
        saleOrderFragment.endReached = saleOrdersResponse.getNextPageUrl() == null;
    }

    public SaleOrderSummaryObserver(SaleOrderFragment saleOrderFragment) {
        this.fragment = saleOrderFragment;
    }
}
