/*
 * Runnable that puts the delivery detail screen into its loading state. It shows the progress bar,
 * disables the submit and calculate buttons, clears and hides the delivery error text, then hides
 * the keyboard.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.databinding.DeliveryDetailBinding;

public final class DeliveryLoadingTask implements Runnable {
    public final DeliveryDetailActivity activity;

    public DeliveryLoadingTask(DeliveryDetailActivity deliveryDetailActivity) {
        this.activity = deliveryDetailActivity;
    }

    @Override
    public final void run() {
        // The literals 0 and 8 are View.VISIBLE and View.GONE, so the bar becomes visible and the
        // error text is taken out of the layout.
        DeliveryDetailActivity deliveryDetailActivity = this.activity;
        ((DeliveryDetailBinding) deliveryDetailActivity.binding).progressBar.setVisibility(0);
        ((DeliveryDetailBinding) deliveryDetailActivity.binding).btnSubmit.setEnabled(false);
        ((DeliveryDetailBinding) deliveryDetailActivity.binding).btnCalculate.setEnabled(false);
        ((DeliveryDetailBinding) deliveryDetailActivity.binding).tvDeliveryError.setText((CharSequence) null);
        ((DeliveryDetailBinding) deliveryDetailActivity.binding).tvDeliveryError.setVisibility(8);
        app.util.ViewUtils.hideKeyboard(deliveryDetailActivity);
    }
}
