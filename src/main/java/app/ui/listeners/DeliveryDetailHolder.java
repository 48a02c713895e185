package app.ui.listeners;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

/**
 * Holds the delivery detail activity and adds no behaviour.
 */
public final class DeliveryDetailHolder {
    public final DeliveryDetailActivity activity;

    public DeliveryDetailHolder(DeliveryDetailActivity deliveryDetailActivity) {
        this.activity = deliveryDetailActivity;
    }
}
