/*
 * Click listener that sends any click to the delivery-detail activity's onBackPressed, whichever
 * view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

public final class DeliveryDetailBackListener implements View.OnClickListener {
    public final DeliveryDetailActivity activity;

    public DeliveryDetailBackListener(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
}
