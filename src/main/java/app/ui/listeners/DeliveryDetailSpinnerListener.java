/*
 * Spinner listener on DeliveryDetailActivity for the Cbm choice. For any position above 0 it
 * clears the shown delivery amount, disables submit and emits the selected Cbm value on
 * weightSubject.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.model.response.Cbm;
import com.bit.tharapa.ui.activity.DeliveryDetailActivity;
import app.databinding.DeliveryDetailBinding;

public class DeliveryDetailSpinnerListener implements
        AdapterView.OnItemSelectedListener {

    public final DeliveryDetailActivity activity;

    public DeliveryDetailSpinnerListener(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Position 0 is ignored, leaving the previous amount and the button state as they were.
        if (position > 0) {
            activity.showDeliveryAmount(0);
            ((DeliveryDetailBinding) activity.binding).btnSubmit.setEnabled(false);

            // getItemAtPosition is cast to Cbm, and the value is cast to float before emitting.
            activity.weightSubject.onNext((float) ((Cbm) adapterView
                    .getItemAtPosition(position)).getCbm());

        }
    }

    @Override public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
