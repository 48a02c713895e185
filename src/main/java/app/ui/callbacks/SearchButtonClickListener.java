/*
 * Switches the delivery prices header into search mode. It hides the clicked button and the title,
 * shows the close icon and the search field, and focuses the field. It then opens the keyboard
 * after a delay.
 */
package app.ui.callbacks;

import android.view.View;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import app.databinding.DeliveryPricesFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final DeliveryPricesFragment fragment;

    @Override
    public final void onClick(View view) {
        DeliveryPricesFragment deliveryPricesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(deliveryPricesFragment, "this$0");
        view.setVisibility(View.GONE);
        deliveryPricesFragment.binding.tvTitle.setVisibility(View.GONE);
        deliveryPricesFragment.binding.ivSearchClose.setVisibility(View.VISIBLE);
        deliveryPricesFragment.binding.edtSearch.setVisibility(View.VISIBLE);
        deliveryPricesFragment.binding.edtSearch.requestFocus();
        // Posting runs SearchFocusRunnable 300 ms later, after the visibility and focus changes
        // above have been applied.
        view.postDelayed(new SearchFocusRunnable(deliveryPricesFragment), 300L);
    }

    public SearchButtonClickListener(DeliveryPricesFragment deliveryPricesFragment) {
        this.fragment = deliveryPricesFragment;
    }
}
