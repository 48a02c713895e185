/*
 * Closes the delivery detail screen once a submission result is observed. It confirms with a toast
 * and hands the delivery back to the calling screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.model.response.Delivery;
import androidx.lifecycle.Observer;

public final class DeliverySubmitObserver implements Observer {
    public final DeliveryDetailActivity activity;
    public final Delivery delivery;

    public DeliverySubmitObserver(DeliveryDetailActivity activity, Delivery delivery) {
        this.activity = activity;
        this.delivery = delivery;
    }

    @Override
    public final void onChanged(Object t) {

        DeliveryDetailActivity activity = this.activity;

        Delivery message = this.delivery;
        activity.getClass();
        Toast.makeText(activity, "Delivery submitted successfully", Toast.LENGTH_SHORT).show();
        // The observed value is ignored. The result carries the delivery captured at construction,
        // and result code -1 (RESULT_OK) marks it as a success for the caller.
        Intent resultIntent = (new Intent()).putExtra("com.bit.tharapa.delivery", message);
        activity.setResult(-1, resultIntent);
        activity.finish();
    }
}
