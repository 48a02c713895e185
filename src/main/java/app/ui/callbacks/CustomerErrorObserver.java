/*
 * Shows each posted error string as a toast in the fragment's context.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.bit.tharapa.ui.fragment.CustomerFragment;

public final class CustomerErrorObserver implements androidx.lifecycle.Observer {
    public final CustomerFragment fragment;

    @Override
    public final void onChanged(Object object) {
        String errorMessage = (String) object;
        // Duration 1 is Toast.LENGTH_LONG, and requireContext throws if the fragment is no longer
        // attached.
        Toast.makeText(this.fragment.requireContext(), errorMessage, 1).show();
    }

    public CustomerErrorObserver(CustomerFragment fragment) {
        this.fragment = fragment;
    }
}
