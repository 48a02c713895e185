/*
 * Runnable that installs deliveryRequest as the activity's calcInput and stamps it with the given
 * weight and cbm.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.request.CalculateDeliveryRequest;

public final class DeliveryWeightUpdater implements Runnable {
    public final DeliveryDetailActivity activity;
    public final CalculateDeliveryRequest deliveryRequest;
    public final Float weight;
    public final Float cbm;

    public DeliveryWeightUpdater
            (DeliveryDetailActivity activity, CalculateDeliveryRequest deliveryRequest,
             Float weight, Float cbm) {
        this.activity = activity;
        this.deliveryRequest = deliveryRequest;
        this.weight = weight;
        this.cbm = cbm;
    }

    @Override public final void run() {
        // calcInput is assigned first, so setWeight on deliveryRequest and setCbm on
        // activity.calcInput act on the same object.
        activity.calcInput = deliveryRequest;
        deliveryRequest.setWeight(weight);
        activity.calcInput.setCbm(cbm);
    }
}
