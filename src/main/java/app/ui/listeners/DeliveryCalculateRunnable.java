/*
 * Ends the busy state of the delivery calculation screen by hiding its progress bar and enabling
 * the calculate button again.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.databinding.DeliveryDetailBinding;

public final class DeliveryCalculateRunnable implements Runnable {
    public final DeliveryDetailActivity activity;

    public DeliveryCalculateRunnable(DeliveryDetailActivity deliveryDetailActivity) {
        this.activity = deliveryDetailActivity;
    }

    @Override
    public final void run() {
        // 8 is View.GONE. Hiding the bar and re-enabling the button lets the user start another
        // calculation.
        DeliveryDetailActivity deliveryDetailActivity = this.activity;
        ((DeliveryDetailBinding) deliveryDetailActivity.binding).progressBar.setVisibility(8);
        ((DeliveryDetailBinding) deliveryDetailActivity.binding).btnCalculate.setEnabled(true);
    }
}
