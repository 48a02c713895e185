/*
 * Shows the soft keyboard for the delivery prices search field; SearchButtonClickListener posts it
 * after making the field visible.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import app.databinding.DeliveryPricesFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusRunnable implements Runnable {
    public final DeliveryPricesFragment fragment;

    public SearchFocusRunnable(DeliveryPricesFragment deliveryPricesFragment) {
        this.fragment = deliveryPricesFragment;
    }

    @Override
    public final void run() {
        DeliveryPricesFragment deliveryPricesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(deliveryPricesFragment, "this$0");
        // getContext is used here, not requireContext, so a detached fragment passes null on
        // instead of throwing here.
        app.util.ViewUtils.showKeyboard(deliveryPricesFragment.getContext(), deliveryPricesFragment.binding.edtSearch, true);
    }
}
