/*
 * Click listener that finishes the delivery-detail activity on any click, without going through
 * back handling.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

public final class DeliveryDetailCloseListener implements View.OnClickListener {
    public final DeliveryDetailActivity activity;

    public DeliveryDetailCloseListener(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
