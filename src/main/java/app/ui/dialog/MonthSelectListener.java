/*
 * Passes the month-year string picked in MonthPickerView straight to
 * OrderHistoryBottomSheet.loadOrders, so each selection triggers one loadOrders call with that
 * exact value.
 */
package app.ui.dialog;

import com.bit.tharapa.ui.customview.MonthPickerView;
import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

public final class MonthSelectListener implements MonthPickerView.OnMonthYearListener {
    public final OrderHistoryBottomSheet sheet; // Reference to host

    public MonthSelectListener(OrderHistoryBottomSheet orderHistoryBottomSheet) {
        this.sheet = orderHistoryBottomSheet;
    }

    @Override
    public final void onMonthYearSelected(String monthYear) {
        OrderHistoryBottomSheet orderHistoryBottomSheet = this.sheet;
        orderHistoryBottomSheet.loadOrders(monthYear);
    }
}
