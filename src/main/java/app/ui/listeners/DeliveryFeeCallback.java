/*
 * Handles the result of a delivery-fee calculation on the delivery detail screen. Status 1 shows
 * the amount, hides the keyboard, shows the amount in a toast, enables submit and clears the
 * delivery error. Any other status shows the response message as a calculation error.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import io.reactivex.functions.Consumer;

import java.util.Locale;
import java.util.Objects;

import app.databinding.DeliveryDetailBinding;
import app.model.response.CalculateDeliveryResponse;
import app.model.response.Delivery;

public final class DeliveryFeeCallback implements Consumer {
    public final DeliveryDetailActivity activity;
    public final Delivery delivery;

    public DeliveryFeeCallback(DeliveryDetailActivity deliveryDetailActivity, Delivery order) {
        this.activity = deliveryDetailActivity;
        this.delivery = order;
    }

    @Override
    public final void accept(Object it) {
        DeliveryDetailActivity self = this.activity;
        CalculateDeliveryResponse response = (CalculateDeliveryResponse) it;
        Objects.requireNonNull(self);
        // getStatus() is unboxed here, so a null status throws NullPointerException.
        if (response.getStatus().intValue() == 1) {
            self.showDeliveryAmount(response.getDeliveryAmount());
            Integer deliveryAmount = response.getDeliveryAmount();
            app.util.ViewUtils.hideKeyboard(self);
            // Locale.US fixes the grouping separator: an amount of 25000 shows as "25,000 MMK".
            Toast.makeText(self, String.format(Locale.US, "%,d MMK", deliveryAmount), Toast.LENGTH_SHORT).show();
            ((DeliveryDetailBinding) self.binding).btnSubmit.setEnabled(true);
            // Passing null clears any delivery error shown earlier.
            self.showDeliveryError(null);
            return;
        }
        self.showCalculationError(response.getMessage());
    }
}
