/*
 * Updates the delivery totals whenever a new township price list arrives. The first entry's price,
 * floored at zero, is shown as the base delivery amount and is added to a fixed base amount to
 * give the total. The submit button is enabled when the delivery amount text is nonzero, left as
 * it is when that text is zero, and disabled when the list is empty.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.databinding.DeliveryDetailBinding;
import app.media.util.TextUtils2;
import app.model.response.TownshipPrice;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class DeliveryTotalObserver implements Observer {
    public final DeliveryDetailActivity activity;
    /**
     * Fixed amount added to the township price for the total. It is unboxed on every change, so a
     * null value throws a NullPointerException there.
     */
    public final Long baseAmount;

    public DeliveryTotalObserver(DeliveryDetailActivity deliveryDetailActivity, Long l) {
        this.activity = deliveryDetailActivity;
        this.baseAmount = l;
    }

    @Override
    public final void onChanged(Object obj) {
        DeliveryDetailActivity deliveryDetailActivity = this.activity;
        Long l = this.baseAmount;
        List list = (List) obj;
        Objects.requireNonNull(deliveryDetailActivity);
        if (!list.isEmpty()) {
            int i = 0;
            TownshipPrice townshipPrice = (TownshipPrice) list.get(0);
            if (townshipPrice.getPrice() != null) {
                // A negative price counts as zero. For example, base 3000 with price 1500 shows
                // total "4,500" and base delivery "1,500", while base 3000 with price -200 shows
                // total "3,000".
                i = Math.max(0, townshipPrice.getPrice().intValue());
            }
            ((DeliveryDetailBinding) deliveryDetailActivity.binding).tvTotal.setText(String.format(Locale.US, "%,d", l + ((long) i)));
            ((DeliveryDetailBinding) deliveryDetailActivity.binding).tvBaseDeliveryAmount.setText(String.format(Locale.US, "%,d", Integer.valueOf(i)));
            // Commas are removed before parsing, so "1,200" is read as 1200. A zero amount returns
            // without touching the button, which keeps its current state.
            if (Integer.parseInt(TextUtils2.stripLeadingZeros(((DeliveryDetailBinding) deliveryDetailActivity.binding).tvDeliveryAmount.getText().toString().replace(",", ""))) != 0) {
                ((DeliveryDetailBinding) deliveryDetailActivity.binding).btnSubmit.setEnabled(true);
                return;
            }
            return;
        }
        ((DeliveryDetailBinding) deliveryDetailActivity.binding).btnSubmit.setEnabled(false);
    }
}
