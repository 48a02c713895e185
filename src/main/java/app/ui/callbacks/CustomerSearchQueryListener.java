package app.ui.callbacks;

import androidx.appcompat.widget.SearchView;

import com.bit.tharapa.ui.fragment.CustomerFragment;

import app.ui.adapter.CustomerAdapter;

/**
 * Binds a SearchView listener to one CustomerFragment.
 */
public final class CustomerSearchQueryListener implements SearchView.OnCloseListener {
    public final CustomerFragment fragment;

    public CustomerSearchQueryListener(CustomerFragment customerFragment) {
        this.fragment = customerFragment;
    }

    /**
     * Closing the search shows the whole customer list again. Returning false lets the SearchView
     * clear and collapse itself as usual.
     */
    @Override
    public boolean onClose() {
        CustomerAdapter customerAdapter = this.fragment.adapter;
        if (customerAdapter.customers != null) {
            customerAdapter.items = customerAdapter.customers;
            customerAdapter.notifyDataSetChanged();
        }
        return false;
    }
}
