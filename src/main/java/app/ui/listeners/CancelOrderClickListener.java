/*
 * Click handler that takes the cancel button's current label and posts it as the new order status
 * through the order detail screen's view model.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.OrderDetailActivity;

import app.databinding.ActivityOrderDetailBinding;
import app.viewmodel.OrderViewModel;

public final class CancelOrderClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final ActivityOrderDetailBinding binding;

    public CancelOrderClickListener(OrderDetailActivity orderDetailActivity, ActivityOrderDetailBinding activityOrderDetailBinding) {
        this.activity = orderDetailActivity;
        this.binding = activityOrderDetailBinding;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity orderDetailActivity = this.activity;
        ActivityOrderDetailBinding activityOrderDetailBinding = this.binding;
        OrderViewModel orderViewModel = orderDetailActivity.viewModel;
        // The status sent is whatever text btnCancel shows when it is clicked, so changing that
        // label also changes the status value that is posted.
        orderViewModel.postStatus(activityOrderDetailBinding.btnCancel.getText().toString());
    }
}
