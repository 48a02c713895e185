/*
 * Reports an order history API error: the message is shown as-is in a long toast, and the sheet's
 * progress bar is hidden so loading no longer appears to run.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.Toast;

import app.repository.ApiService;
import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

public final class OrderHistoryErrorCallback implements ApiService.ErrorCallback {
    public final OrderHistoryBottomSheet sheet;

    public OrderHistoryErrorCallback(OrderHistoryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onMessage(String message) {
        OrderHistoryBottomSheet sheet = this.sheet;
        Toast.makeText(sheet.getContext(), message, Toast.LENGTH_LONG).show();
        sheet.binding.progressBar.setVisibility(View.GONE);
    }
}
