/*
 * Forwards a row click to onCustomerClick with the CustomerProfile bound to the holder at click
 * time. When the callback is null, the click does nothing.
 */
package app.ui.viewholder;

import android.view.View;

import app.model.response.CustomerProfile;
import app.ui.adapter.CustomerAdapter;

public final class CustomerClickListener implements View.OnClickListener {

    public final CustomerViewHolder holder;

    public final CustomerAdapter.CustomerListener callback;

    public CustomerClickListener(CustomerViewHolder holder, CustomerAdapter.CustomerListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) callback.onCustomerClick((CustomerProfile) holder.data);
    }
}
