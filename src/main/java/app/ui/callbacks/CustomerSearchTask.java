/*
 * Runs one customer-name search as a Runnable. It saves the query to recent search suggestions,
 * filters the adapter's full customer list case-insensitively by substring, and shows the matches.
 * The adapter keeps two lists: customers is the complete copy and items is what is displayed. This
 * task only ever replaces items.
 */
package app.ui.callbacks;

import android.provider.SearchRecentSuggestions;

import com.bit.tharapa.ui.fragment.CustomerFragment;

import java.util.ArrayList;

import app.model.response.CustomerProfile;
import app.ui.adapter.CustomerAdapter;

public final class CustomerSearchTask implements Runnable {
    public final CustomerFragment fragment;
    public final String query;

    @Override
    public final void run() {
        CustomerFragment customerFragment = this.fragment;
        String query = this.query;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerFragment, "this$0");
        // The query is saved with a null second display line.
        new SearchRecentSuggestions(customerFragment.requireContext(), "com.bit.tharapa.provider.RecentSuggestionProvider", 1).saveRecentQuery(query, null);
        CustomerAdapter customerAdapter = customerFragment.adapter;
        // A null adapter throws Kotlin's uninitialized-property exception, so the task must run
        // only after the fragment has set its adapter.
        if (customerAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // keep the unfiltered list once so later queries filter from all customers
        if (customerAdapter.customers == null) {
            customerAdapter.customers = new ArrayList<>(customerAdapter.items);
        }
        ArrayList<CustomerProfile> filtered = new ArrayList<>();
        for (CustomerProfile customerProfile : customerAdapter.customers) {
            // Both sides are lowercased in the default locale. For example, the query "an" matches
            // "Ann" and "Dan". An empty query matches every name, and a profile whose name is null
            // throws.
            if (customerProfile.getName().toLowerCase().contains(query.toLowerCase())) {
                filtered.add(customerProfile);
            }
        }
        // Only the shown list changes, and customers stays whole for the next query.
        customerAdapter.items = filtered;
        customerAdapter.notifyDataSetChanged();
    }

    public CustomerSearchTask(CustomerFragment customerFragment, String query) {
        this.fragment = customerFragment;
        this.query = query;
    }
}
