/*
 * Recomputes the delivery amount from the quantity field after each edit, and enables submit only
 * while the field holds text.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.media.util.TextWatcherAdapter;

public class DeliveryQuantityWatcher extends TextWatcherAdapter {
    public final DeliveryDetailActivity activity;

    public DeliveryQuantityWatcher(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text counts as quantity 0 so the amount still updates; text that is not a valid
        // int, such as "3000000000", makes parseInt throw NumberFormatException.
        int quantity = Integer.parseInt(TextUtils.isEmpty(editable) ? "0" : editable.toString());
        activity.showDeliveryAmount(quantity);
        ((app.databinding.DeliveryDetailBinding) activity.binding).btnSubmit.setEnabled(!TextUtils.isEmpty(editable));
    }
}
