/*
 * CustomerViewHolder places this handler on the order-history text. A click calls the callback's
 * onCustomerDelete with the profile bound at click time, and does nothing when the callback is
 * null.
 */
package app.ui.viewholder;

import android.view.View;

import app.model.response.CustomerProfile;
import app.ui.adapter.CustomerAdapter;

public final class OrderHistoryClickListener implements View.OnClickListener {

    public final CustomerViewHolder holder;

    public final CustomerAdapter.CustomerListener callback;

    public OrderHistoryClickListener(CustomerViewHolder holder, CustomerAdapter.CustomerListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) callback.onCustomerDelete((CustomerProfile) holder.data);
    }
}
