/*
 * Hides the soft keyboard for OrderHistoryBottomSheet's search field, using the activity that the
 * sheet resolves through findActivity.
 */
package app.ui.dialog;

import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

import app.databinding.BottomSheetOrderHistoryBinding;

public final class HideSearchKeyboardRunnable implements Runnable {
    public final OrderHistoryBottomSheet sheet; // Reference to host

    public HideSearchKeyboardRunnable(OrderHistoryBottomSheet orderHistoryBottomSheet) {
        this.sheet = orderHistoryBottomSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OrderHistoryBottomSheet orderHistoryBottomSheet = this.sheet;
        // The sheet's binding is cast to BottomSheetOrderHistoryBinding to reach edtSearch, so it
        // must be set when this runs.
        app.util.ViewUtils.hideKeyboard(orderHistoryBottomSheet.findActivity(), ((BottomSheetOrderHistoryBinding) orderHistoryBottomSheet.binding).edtSearch);
    }
}
