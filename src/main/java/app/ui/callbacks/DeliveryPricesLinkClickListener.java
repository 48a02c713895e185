/*
 * Opens a fixed external pricing link from the delivery prices fragment when a view is clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import app.media.util.FacebookLinks;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryPricesLinkClickListener implements View.OnClickListener {
    public final DeliveryPricesFragment fragment;

    @Override
    public final void onClick(View view) {
        DeliveryPricesFragment deliveryPricesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(deliveryPricesFragment, "this$0");
        // requireContext throws IllegalStateException if the fragment has detached. The clicked
        // view is not used.
        FacebookLinks.openFacebookLink(deliveryPricesFragment.requireContext(), "https://delivery.example/pricing");
    }

    public DeliveryPricesLinkClickListener(DeliveryPricesFragment deliveryPricesFragment) {
        this.fragment = deliveryPricesFragment;
    }
}
