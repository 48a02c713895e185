package app.ui.adapter;

import android.view.ViewGroup;

import app.ui.viewholder.OrderStatusViewHolder;
import app.ui.viewholder.DeliveryStatusViewHolder;

import com.bit.tharapa.R;

/**
 * Uses different layouts and holders for the closed spinner (DeliveryStatusViewHolder) and the open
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
        return new DeliveryStatusViewHolder(
                inflateView(R.layout.spinner_item_delivery_status, parent)
        );
    }
}
