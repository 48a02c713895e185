/*
 * Opens the size spinner as if the user had tapped it, whenever this runnable runs, for example
 * when posted to a view.
 */
package app.ui.listeners;

import app.databinding.DeliveryDetailBinding;
import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

public final class SpinnerClickRunnable implements Runnable {
    public final DeliveryDetailActivity activity;

    public SpinnerClickRunnable(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((DeliveryDetailBinding) activity.binding).spinnerSize.performClick();
    }
}
