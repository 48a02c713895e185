package app.ui.viewholder;

import android.view.View;

import app.model.response.CustomerProfile;
import app.ui.adapter.CustomerAdapter;

/**
 * Points click on a customer row. Reads holder.data at click time, like the row's other listeners.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final CustomerViewHolder holder;

    public final CustomerAdapter.CustomerListener callback;

    public ItemClickListener(CustomerViewHolder holder, CustomerAdapter.CustomerListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing when no listener was given.
        if (callback != null) callback.onCustomerEdit((CustomerProfile) holder.data);
    }
}
