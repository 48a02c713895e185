package app.ui.listeners;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

/**
 * Combines the latest delivery input, parsed weight and weight value into whether the calculate
 * button is enabled: a request and a weight above zero are needed.
 */
public final class DeliveryDetailHolder implements io.reactivex.functions.Function3<Object, Object, Object, Boolean> {
    public final DeliveryDetailActivity activity;

    public DeliveryDetailHolder(DeliveryDetailActivity deliveryDetailActivity) {
        this.activity = deliveryDetailActivity;
    }

    @Override
    public Boolean apply(Object input, Object weight, Object weightValue) {
        // The latest input, with the typed weight and the chosen size, is what Calculate sends.
        new DeliveryWeightUpdater(activity, (app.request.CalculateDeliveryRequest) input, (Float) weight, (Float) weightValue).run();
        return input != null && ((Float) weight) > 0f;
    }
}
