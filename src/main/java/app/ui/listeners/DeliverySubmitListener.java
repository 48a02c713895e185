/*
 * Click handler that builds a delivery submit request and sends it through the screen's API
 * object. The request combines the selected delivery company, the entered weight, the chosen
 * payment type and the given delivery's own fields. Errors go to the screen's error event through
 * ResultCallbackAdapter, and DeliverySubmitObserver watches the returned result while the screen
 * is alive. When no company comes back for the spinner selection, nothing is sent.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.databinding.DeliveryDetailBinding;
import app.media.util.TextUtils2;
import app.request.DeliverySubmitRequest;
import app.model.response.Company;
import app.model.response.Delivery;
import app.repository.ApiService;
import app.livedata.single.SingleLiveEvent;

public final class DeliverySubmitListener implements View.OnClickListener {
    public final DeliveryDetailActivity activity;
    public final Delivery delivery;

    public DeliverySubmitListener(DeliveryDetailActivity deliveryDetailActivity, Delivery delivery) {
        this.activity = deliveryDetailActivity;
        this.delivery = delivery;
    }

    @Override
    public final void onClick(View view) {
        DeliveryDetailActivity deliveryDetailActivity = this.activity;
        Delivery delivery = this.delivery;
        // The company is looked up at the spinner's selected position; if that lookup gives null,
        // the click does nothing and shows no message.
        Company company = deliveryDetailActivity.spinnerAdapter.getItem(((DeliveryDetailBinding) deliveryDetailActivity.binding).spinner.getSelectedItemPosition());
        if (company != null) {
            int id = company.getId();
            // An empty weight field is parsed as "0", so a weight of 0.0 is sent. Text that is not
            // a number, such as "1.2kg", throws NumberFormatException.
            float weight = Float.parseFloat(TextUtils.isEmpty(((DeliveryDetailBinding) deliveryDetailActivity.binding).edWeight.getText()) ? "0" : ((DeliveryDetailBinding) deliveryDetailActivity.binding).edWeight.getText().toString());
            DeliverySubmitRequest request = new DeliverySubmitRequest();
            request.setAddress(delivery.getAddress());
            request.setName(delivery.getName());
            request.setPhone(delivery.getPhone());
            request.setCartId(delivery.getCartId());
            request.setDeliveryStatus(delivery.getDeliveryStatus());
            request.setFbPageId(delivery.getFbPageId());
            request.setFbSubscriberId(delivery.getFbSubscriberId());
            request.setDivisionId(delivery.getDivisionId());
            request.setTownshipId(delivery.getTownshipId());
            request.setDeliveryCompanyId(id);
            request.setWeight(weight);
            // CBM is sent as zero on every request from this screen.
            request.setCbm(0.0f);
            // Only the two named radio buttons set a payment type, 1 or 2. When neither is checked
            // (id -1), setPaymentType is never called.
            int checkedRadioButtonId = ((DeliveryDetailBinding) deliveryDetailActivity.binding).rdoGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId != R.id.rdo_cod) {
                if (checkedRadioButtonId == R.id.rdo_mb) {
                    request.setPaymentType(2);
                }
            } else {
                request.setPaymentType(1);
            }
            // Only in-house deliveries send the calculated amount
            if (company.getThirdPartyDelivery() == 0) {
                // Commas are removed first, so "3,500" becomes "3500" before stripLeadingZeros. The
                // result must parse as an int, or NumberFormatException is thrown.
                request.setDeliveryAmount(Integer.parseInt(TextUtils2.stripLeadingZeros(((DeliveryDetailBinding) deliveryDetailActivity.binding).tvDeliveryAmount.getText()
                        .toString().replace(",", ""))));
            }
            // The request goes through the activity's API object, which it inherits from
            // BaseActivity.
            ApiService apiService = deliveryDetailActivity.viewModelHolder;
            SingleLiveEvent<String> errorLiveData = deliveryDetailActivity.errorLiveData;
            // The activity is passed as the lifecycle owner, so the result observer only gets
            // updates while the screen is alive.
            apiService.submitDelivery(request, new ResultCallbackAdapter(errorLiveData)).observe(deliveryDetailActivity, new DeliverySubmitObserver(deliveryDetailActivity, delivery));
        }
    }
}
