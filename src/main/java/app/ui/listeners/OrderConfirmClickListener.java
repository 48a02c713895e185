/*
 * On tap, sends the confirm button's current label to the order view model's postStatus, so the
 * status sent follows whatever text the button shows at that moment.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.OrderDetailActivity;

import app.databinding.ActivityOrderDetailBinding;
import app.viewmodel.OrderViewModel;

public final class OrderConfirmClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final ActivityOrderDetailBinding binding;

    public OrderConfirmClickListener(OrderDetailActivity orderDetailActivity, ActivityOrderDetailBinding binding) {
        this.activity = orderDetailActivity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        OrderDetailActivity self = this.activity;
        ActivityOrderDetailBinding orderBinding = this.binding;
        OrderViewModel viewModel = self.viewModel;
        viewModel.postStatus(orderBinding.btnConfirm.getText().toString());
    }
}
