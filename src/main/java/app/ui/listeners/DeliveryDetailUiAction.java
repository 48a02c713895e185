/*
 * Rx Action that, from whatever thread runs it, hands a DeliveryCalculateRunnable to the
 * activity's UI thread.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import io.reactivex.functions.Action;

public final class DeliveryDetailUiAction implements Action {

    public final DeliveryDetailActivity activity;

    public DeliveryDetailUiAction(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        activity.runOnUiThread(new DeliveryCalculateRunnable(activity));
    }
}
