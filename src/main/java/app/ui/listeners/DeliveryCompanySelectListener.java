/*
 * Spinner listener for the delivery company on DeliveryDetailActivity. Picking a real entry zeroes
 * the shown amount, disables submit and builds a CalculateDeliveryRequest from the delivery's
 * township and division. A third-party company sends that request to inputSubject and makes sure
 * container is shown. Any other company makes sure edDeliveryFee is shown instead.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.DeliveryDetailBinding;
import app.model.response.Company;
import app.model.response.Delivery;
import app.request.CalculateDeliveryRequest;
import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import java.util.Objects;

public class DeliveryCompanySelectListener implements
        AdapterView.OnItemSelectedListener {

    public final DeliveryDetailActivity activity;
    public final Delivery location;

    public DeliveryCompanySelectListener(DeliveryDetailActivity activity, Delivery location) {
        this.activity = activity;
        this.location = location;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Position 0 is skipped, so selecting it leaves the amount and the submit button
        // unchanged.
        if (position > 0) {
            activity.showDeliveryAmount(0);
            ((DeliveryDetailBinding) activity.binding).btnSubmit.setEnabled(false);
            CalculateDeliveryRequest request = new CalculateDeliveryRequest(
                    location.getTownshipId(),
                    location.getDivisionId());

            // requireNonNull throws if the adapter has no item at position.
            Company company = Objects.requireNonNull(activity.spinnerAdapter.getItem(position));
            request.setDeliveryCompanyId(company.getId());
            // Only a flag of 1 emits the request for calculation. For any other value the request
            // is built but not sent, and the manual fee field is used instead.
            if (company.getThirdPartyDelivery() == 1) {
                activity.inputSubject.onNext(request);
                // toggleDeliveryViews runs only when the needed view is not VISIBLE. Choosing two
                // companies of the same kind in a row therefore does not flip the views back.
                if (((DeliveryDetailBinding) activity.binding)
                        .container.getVisibility() != View.VISIBLE)
                    DeliveryDetailActivity.toggleDeliveryViews(activity);
            } else if (((DeliveryDetailBinding) activity.binding)
                    .edDeliveryFee.getVisibility() != View.VISIBLE)
                DeliveryDetailActivity.toggleDeliveryViews(activity);

        }
    }

    /**
     * Clearing the selection changes nothing.
     */
    @Override public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
