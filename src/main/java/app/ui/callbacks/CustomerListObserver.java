/*
 * Passes the data list of each observed paging response to the customer fragment's adapter.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.CustomerFragment;

import app.model.response.PagingResponse;
import app.ui.adapter.CustomerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerListObserver implements Observer {
    public final CustomerFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CustomerFragment customerFragment = this.fragment;
        PagingResponse pagingResponse = (PagingResponse) obj;
        Intrinsics.checkNotNullParameter(customerFragment, "this$0");
        // A null response is skipped, which leaves the current list on screen.
        if (pagingResponse != null) {
            CustomerAdapter customerAdapter = customerFragment.adapter;
            // A non-null response that arrives before adapter is assigned throws.
            if (customerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // This page's list goes straight to setItems. No earlier pages are merged here.
            customerAdapter.setItems(pagingResponse.getData());
        }
    }

    public CustomerListObserver(CustomerFragment customerFragment) {
        this.fragment = customerFragment;
    }
}
