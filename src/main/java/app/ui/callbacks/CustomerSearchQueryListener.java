package app.ui.callbacks;

import androidx.appcompat.widget.SearchView;

import com.bit.tharapa.ui.fragment.CustomerFragment;

/**
 * Binds a SearchView listener to one CustomerFragment.
 */
public final class CustomerSearchQueryListener implements SearchView.OnCloseListener {
    public final CustomerFragment fragment;

    public CustomerSearchQueryListener(CustomerFragment customerFragment) {
        this.fragment = customerFragment;
    }
}
