/*
 * Click handler on the order detail screen that posts a status change to the view model. The
 * status string is the pending button's current label.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.OrderDetailActivity;

import app.databinding.ActivityOrderDetailBinding;
import app.viewmodel.OrderViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPendingClickListener implements View.OnClickListener {

    public final OrderDetailActivity owner;
    public final ActivityOrderDetailBinding binding;

    public OrderPendingClickListener(OrderDetailActivity owner, ActivityOrderDetailBinding binding) {

        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        OrderDetailActivity owner = this.owner;
        ActivityOrderDetailBinding binding = this.binding;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        OrderViewModel orderViewModel =  owner.viewModel;

        // A click before viewModel is set throws an uninitialized-property exception instead of
        // posting. The posted status is whatever text the button shows, so changing its label
        // changes the value sent.
        if (orderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        else {
            orderViewModel.postStatus(binding.btnPending.getText().toString());
        }
    }
}
