/*
 * Closes the order history sheet when its close control is tapped; the clicked view is not used.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

public final class OrderHistoryCloseClickListener implements View.OnClickListener {
    public final OrderHistoryBottomSheet sheet;

    public OrderHistoryCloseClickListener(OrderHistoryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
