/*
 * Shows the fragment's activity progress bar while the posted flag is true and hides it otherwise.
 */
package app.ui.callbacks;

import android.view.View;

import com.bit.tharapa.ui.fragment.CustomerFragment;

import app.databinding.CustomerFragmentBinding;

public final class CustomerProgressObserver implements androidx.lifecycle.Observer {
    public final CustomerFragment fragment;

    @Override
    public final void onChanged(Object object) {
        Boolean isLoading = (Boolean) object;
        View progressBarActivity = ((CustomerFragmentBinding) this.fragment.binding).progressBarActivity;
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden bar also gives up its layout space.
        progressBarActivity.setVisibility(isLoading.booleanValue() ? 0 : 8);
    }

    public CustomerProgressObserver(CustomerFragment fragment) {
        this.fragment = fragment;
    }
}
