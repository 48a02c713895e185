/*
 * Order status spinner where both the closed view and the dropdown rows use StatusViewHolder,
 * differing only in the layout inflated, each without attaching to the parent.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bit.tharapa.R;

import app.ui.viewholder.StatusViewHolder;

public final class OrderStatusSpinnerAdapter extends BaseSpinnerAdapter {

  @Override
  public ViewHolder createDropDownViewHolder(ViewGroup parent, int viewType) {
    return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item_order_status_dropdown, parent, false));
  }

  @Override
  public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
    return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item_order_status, parent, false));
  }

}
