/*
 * Enters search mode. The tapped search icon and the customer title are hidden, the close button
 * and search field are shown, and the field gets focus. The keyboard is requested 300 ms later
 * through OrderHistorySearchFocusRunnable.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

public final class OrderHistorySearchClickListener implements View.OnClickListener {
    public final OrderHistoryBottomSheet sheet;

    public OrderHistorySearchClickListener(OrderHistoryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        OrderHistoryBottomSheet sheet = this.sheet;
        view.setVisibility(View.GONE);
        sheet.binding.tvCustomer.setVisibility(View.GONE);
        sheet.binding.ivSearchClose.setVisibility(View.VISIBLE);
        sheet.binding.edtSearch.setVisibility(View.VISIBLE);
        sheet.binding.edtSearch.requestFocus();
        view.postDelayed(new OrderHistorySearchFocusRunnable(sheet), 300L);
    }
}
