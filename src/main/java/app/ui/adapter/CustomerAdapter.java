/*
 * Shows CustomerProfile rows in a list, each row built from the item_customer layout with a
 * CustomerViewHolder; setItems also keeps a separate copy of the list in customers.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.response.CustomerProfile;
import app.ui.viewholder.CustomerViewHolder;

import com.bit.tharapa.R;

import java.util.ArrayList;
import java.util.List;

public final class CustomerAdapter extends BaseListAdapter {
    public CustomerListener listener;
    public ArrayList<CustomerProfile> customers;

    @Override
    public void setItems(List list) {
        super.setItems(list);
        // The copy needs a non-null list, and later changes to the list passed in do not reach
        // customers.
        this.customers = new ArrayList<CustomerProfile>(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        // The holder receives listener when it is created, so listener must be set before rows are
        // built; reassigning it later does not reach holders that already exist.
        return new CustomerViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_customer, parent, false),
                listener
        );
    }

    public static interface CustomerListener {
        void onCustomerClick(CustomerProfile data);
        void onCustomerEdit(CustomerProfile data);
        void onCustomerDelete(CustomerProfile data);
    }
}
