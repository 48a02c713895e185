package app.ui.adapter;

import android.view.ViewGroup;

import app.ui.viewholder.OrderStatusViewHolder;
import app.ui.viewholder.StatusViewHolder2;

import com.bit.tharapa.R;

/**
 * Uses different layouts and holders for the closed spinner (StatusViewHolder2) and the open
 * dropdown (OrderStatusViewHolder). viewType is ignored in both.
 */
public final class DeliveryStatusSpinnerAdapter extends BaseSpinnerAdapter {
    @Override
    public BaseSpinnerAdapter.ViewHolder createDropDownViewHolder(ViewGroup parent, int viewType) {
        return new OrderStatusViewHolder(
                inflateView(R.layout.spinner_item_delivery_status_dropdown, parent)
        );
    }

    @Override
    public BaseSpinnerAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new StatusViewHolder2(
                inflateView(R.layout.spinner_item_delivery_status, parent)
        );
    }
}
