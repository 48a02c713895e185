/*
 * Sends the order button's current label to the order view model as a status update when the
 * button is clicked. The label text itself is the status value, so whatever the button shows
 * decides which status is posted.
 */
package app.ui.listeners;

import android.view.View;

import app.databinding.ActivityOrderDetailBinding;
import app.viewmodel.OrderViewModel;
import com.bit.tharapa.ui.activity.OrderDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    /**
     * Binding for the order detail screen. btnOrder is read from it on every click, so its latest
     * text is used.
     */
    public final ActivityOrderDetailBinding binding;

    public OrderDetailClickListener(OrderDetailActivity orderDetailActivity, ActivityOrderDetailBinding eventBinding) {
        this.activity = orderDetailActivity;
        this.binding = eventBinding;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity orderDetailActivity = this.activity;
        ActivityOrderDetailBinding eventBinding = this.binding;
        Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(eventBinding, "$this_with");
        OrderViewModel orderViewModel = orderDetailActivity.viewModel;
        // viewModel is a late-initialised field. A click before it is set throws
        // UninitializedPropertyAccessException naming "viewModel", not a plain
        // NullPointerException.
        if (orderViewModel != null) {
            orderViewModel.postStatus(eventBinding.btnOrder.getText().toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
