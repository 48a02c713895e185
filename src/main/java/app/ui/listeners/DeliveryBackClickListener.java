/*
 * Click handler that sends any tap on its view to the delivery detail screen's back-press
 * handling, so the tap acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

public final class DeliveryBackClickListener implements View.OnClickListener {
    public final DeliveryDetailActivity activity;

    public DeliveryBackClickListener(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
