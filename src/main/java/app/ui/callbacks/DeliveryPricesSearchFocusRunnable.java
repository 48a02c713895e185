/*
 * When run, hides the soft keyboard tied to the fragment's search field.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import app.databinding.DeliveryPricesFragmentBinding;

public final class DeliveryPricesSearchFocusRunnable implements Runnable {
    public final DeliveryPricesFragment fragment;

    @Override
    public final void run() {
        DeliveryPricesFragment fragment = this.fragment;
        // The activity is looked up at run time, so a runnable posted earlier acts on whichever
        // activity holds the fragment when it finally runs.
        app.util.ViewUtils.hideKeyboard(fragment.getActivity(), fragment.binding.edtSearch);
    }

    public DeliveryPricesSearchFocusRunnable(DeliveryPricesFragment fragment) {
        this.fragment = fragment;
    }
}
