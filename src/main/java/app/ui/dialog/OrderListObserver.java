/*
 * LiveData observer that shows a new order list in the history sheet: it swaps the adapter's items
 * for the emitted list and then hides the progress bar.
 */
package app.ui.dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

import java.util.List;

import app.databinding.BottomSheetOrderHistoryBinding;

public final class OrderListObserver implements Observer {
    public final OrderHistoryBottomSheet sheet; // Reference to host

    public OrderListObserver(OrderHistoryBottomSheet orderHistoryBottomSheet) {
        this.sheet = orderHistoryBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderHistoryBottomSheet orderHistoryBottomSheet = this.sheet;
        // Raw cast: a value that is not a List throws ClassCastException, and a null value is
        // passed to setItems as is.
        List list = (List) obj;
        orderHistoryBottomSheet.orderAdapter.setItems(list);
        ((BottomSheetOrderHistoryBinding) orderHistoryBottomSheet.binding).progressBar.setVisibility(View.GONE);
    }
}
