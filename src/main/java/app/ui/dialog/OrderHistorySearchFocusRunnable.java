/*
 * Opens the soft keyboard on the order history search field, taking the activity from the sheet's
 * findActivity and passing true to showKeyboard.
 */
package app.ui.dialog;

import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

public final class OrderHistorySearchFocusRunnable implements Runnable {
    public final OrderHistoryBottomSheet sheet;

    public OrderHistorySearchFocusRunnable(OrderHistoryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        app.util.ViewUtils.showKeyboard(sheet.findActivity(), sheet.binding.edtSearch, true);
    }
}
